/*
 * Computes the transform from a descendant view's coordinates to an ancestor's coordinate space,
 * and declares per-thread Matrix slots.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal<Matrix> matrices =
            new ThreadLocal<>();

    public static final ThreadLocal inverseMatrices =
            new ThreadLocal<>();

    /**
     * Recurses up to the ancestor first and then pre-applies each level going back down, adding
     * onto whatever out already holds. Example: a child at left 10 inside a group at left 5
     * scrolled by 3 gets an x offset of 5 - 3 + 10 = 12. The walk stops at parent or at a non-View
     * parent.
     */
    public static void computeDescendantMatrix(
            ViewParent parent, View descendant, Matrix out) {
        final ViewParent descendantParent = descendant.getParent();
        if (descendantParent instanceof View && descendantParent != parent) {
            final View parentView = (View) descendantParent;
            computeDescendantMatrix(parent, parentView, out);
            out.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        final Matrix matrix = descendant.getMatrix();
        // Skipping the identity matrix avoids a no-op concat; any other matrix brings in the
        // view's translation, scale or rotation.
        if (!matrix.isIdentity()) {
            out.preConcat(matrix);
        }
    }
}
