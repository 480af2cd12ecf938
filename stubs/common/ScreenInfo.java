// Stand-in for the consent SDK's screen info as the request writer reads it (app.imageloading.SharedStateHolder fills it): width and height in dp, density, inset list.
package common;

public interface ScreenInfo {
    Object getWidth();

    Object getHeight();

    Object getDensity();

    Object getInsets();
}
