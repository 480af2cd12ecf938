// Stand-in for the consent SDK's screen inset: a display cutout's bounds.
package app.consent;

public class CutoutRect {
    public Integer left;
    public Integer top;
    public Integer right;
    public Integer bottom;
}
