// Stand-in for the coordinator layout: gives its children CoordinatorLayoutParams and places them at their margins; no behaviors run.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import app.coordinator.CoordinatorLayoutParams;
import java.lang.reflect.Constructor;
import java.util.Map;

public class CoordinatorLayout extends ViewGroup {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    public static final ThreadLocal<Map<String, Constructor<?>>> sConstructors = new ThreadLocal<>();
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof CoordinatorLayoutParams) {
            return new CoordinatorLayoutParams((CoordinatorLayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new CoordinatorLayoutParams((MarginLayoutParams) p);
        }
        return new CoordinatorLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CoordinatorLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Child margins are ignored here, and no behavior is asked to measure its child, unlike
        // the real layout.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();
            // Each child goes only at its top-left margins; the real CoordinatorLayout also
            // applies padding, gravity, anchors and behaviors.
            child.layout(p.leftMargin, p.topMargin, p.leftMargin + child.getMeasuredWidth(), p.topMargin + child.getMeasuredHeight());
        }
    }
}
