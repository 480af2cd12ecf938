// Replacement for the coordinator layout's child behavior base: told when it is attached to a child's layout params.
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Behavior {
    public Behavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
