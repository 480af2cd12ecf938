// Stand-in for DivKit's separator view: keeps its colour and orientation.
package app.view;

public class SeparatorView {
    public int dividerColor;
    public boolean horizontal;

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
