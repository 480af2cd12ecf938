/*
 * Checks that coordinator layout params inflated from XML attributes carry each
 * coordinator-specific field and hand themselves to the named Behavior. It also checks that
 * behavior class names are qualified against two packages, and that params converted from plain
 * margin params keep only size and margins. Each test gets its params from a CoordinatorLayout
 * built with no attributes, either through generateLayoutParams or by adding a child.
 */
package app.coordinator;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.main.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorLayoutParamsTest {
    /**
     * Public and static so the layout can create it from its class name alone, with no outer
     * instance. It keeps the params it was attached to, so the test can check that the attach
     * callback received the same object.
     */
    public static class TestBehavior extends Behavior {
        CoordinatorLayoutParams attached;

        public TestBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
            attached = params;
        }
    }

    private final CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication(), null);

    /**
     * Every call sets the same attributes and varies only the behavior name. The width of 10px
     * parses to 10 pixels, and the anchor id reference must resolve to an existing resource id.
     */
    private CoordinatorLayoutParams inflate(String behavior) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(android.R.attr.layout_gravity, "bottom")
                .addAttribute(R.attr.layout_anchor, "@id/image_loaded_flag")
                .addAttribute(R.attr.layout_keyline, "16")
                .addAttribute(R.attr.layout_insetEdge, "top")
                .addAttribute(R.attr.layout_anchorGravity, "bottom|end")
                .addAttribute(R.attr.layout_dodgeInsetEdges, "left|right")
                .addAttribute(R.attr.layout_behavior, behavior)
                .build();
        return (CoordinatorLayoutParams) layout.generateLayoutParams(attrs);
    }

    @Test
    public void readsChildAttributesAndAttachesTheBehavior() {
        CoordinatorLayoutParams params = inflate(TestBehavior.class.getName());
        assertEquals(10, params.width);
        // 80 and 48 are the values of Gravity.BOTTOM and Gravity.TOP, matching the "bottom"
        // gravity and "top" inset edge set in inflate.
        assertEquals(80, params.gravity);
        assertEquals(R.id.image_loaded_flag, params.anchorId);
        assertEquals(16, params.keyline);
        assertEquals(48, params.insetEdge);
        assertEquals(Gravity.BOTTOM | Gravity.END, params.anchorGravity);
        assertEquals(Gravity.LEFT | Gravity.RIGHT, params.dodgeInsetEdges);
        assertSame(params, ((TestBehavior) params.behavior).attached);
    }

    @Test
    public void qualifiesRelativeAndBareBehaviorNames() {
        // A name starting with a dot is prefixed with the app package, while a bare name is
        // prefixed with the coordinator layout's own package. Neither class exists, so the thrown
        // message shows the fully qualified name.
        assertEquals("Could not inflate Behavior subclass app.main.Missing",
                assertThrows(RuntimeException.class, () -> inflate(".Missing")).getMessage());
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing",
                assertThrows(RuntimeException.class, () -> inflate("Missing")).getMessage());
    }

    @Test
    public void copiesOnlySizeAndMarginsAndReportsBlocking() {
        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(3, 4);
        margins.leftMargin = 5;
        View child = new View(layout.getContext());
        // Adding a child with MarginLayoutParams makes the layout convert them, and coordinator
        // fields that the source lacks stay at -1.
        layout.addView(child, margins);
        CoordinatorLayoutParams params = (CoordinatorLayoutParams) child.getLayoutParams();
        assertEquals(3, params.width);
        assertEquals(5, params.leftMargin);
        assertEquals(-1, params.anchorId);
        assertEquals(-1, params.keyline);

        // With blockedTouch set, only type 0 reports blocking, while types 1 and 2 still pass.
        params.blockedTouch = true;
        assertTrue(params.blocksInteraction(0));
        assertFalse(params.blocksInteraction(1));
        assertFalse(params.blocksInteraction(2));
    }
}
