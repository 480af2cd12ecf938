// Stand-in for the consent SDK's screen info as the request writer reads it: width and height in dp, density, inset rects.
package common;

public interface ScreenInfo {
    Object getWidth();

    Object getHeight();

    Object getDensity();

    Object getInsets();
}
