// Stand-in for ConstraintLayout's root widget: holds its children, the solver pass and the measure cache flag; the solver itself is not rebuilt.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final MeasureCache measureCache = new MeasureCache();
    public int pass;

    public void layout() {
    }

    public static class MeasureCache {
        public boolean invalidated;
    }
}
