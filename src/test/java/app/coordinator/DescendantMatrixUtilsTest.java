/*
 * Verifies that the matrix from a descendant to its ancestor combines each level's position, its
 * parent's scroll and the descendant's own transform, by mapping one point through a three-level
 * FrameLayout tree.
 */
package app.coordinator;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescendantMatrixUtilsTest {
  @Test
  public void mapsADescendantPointIntoTheAncestor() {
    FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    FrameLayout middle = new FrameLayout(root.getContext());
    FrameLayout leaf = new FrameLayout(root.getContext());
    root.addView(middle);
    middle.addView(leaf);
    middle.layout(10, 20, 110, 120);
    middle.scrollTo(3, 4);
    leaf.layout(5, 6, 50, 60);
    leaf.setScaleX(2f);
    leaf.setPivotX(0f);
    Matrix out = new Matrix();
    DescendantMatrixUtils.computeDescendantMatrix(root, leaf, out);
    float[] point = {1f, 1f};
    out.mapPoints(point);
    // Tracing point (1,1): scaling by 2 about pivot x 0 gives x 2, then adding leaf left 5 and
    // middle left 10 and subtracting middle scroll 3 gives 14. For y, 1 + 6 + 20 − 4 = 23.
    assertEquals(10 - 3 + 5 + 2f, point[0], 0.001f);
    assertEquals(20 - 4 + 6 + 1f, point[1], 0.001f);
  }
}
