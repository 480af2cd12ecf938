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
     * Recurses up to parent first, then pre-applies each level's scroll, position and matrix. out
     * is pre-multiplied, never reset, so callers should pass an identity matrix.
     */
    public static void computeDescendantMatrix(
            ViewParent parent, View descendant, Matrix out) {
        final ViewParent grandparent = descendant.getParent();
        if (grandparent instanceof View && grandparent != parent) {
            final View vp = (View) grandparent;
            computeDescendantMatrix(parent, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        final Matrix m = descendant.getMatrix();
        if (!m.isIdentity()) {
            out.preConcat(m);
        }
    }
}
