// The app's styleable attribute arrays under the name the code reads.
package res;

import app.main.R;

public final class Styleable {
    /**
     * This is the same array object as R.styleable, not a copy, so indexes into it match the
     * generated indexes.
     */
    public static final int[] CoordinatorLayout_Layout = R.styleable.CoordinatorLayout_Layout;
}
