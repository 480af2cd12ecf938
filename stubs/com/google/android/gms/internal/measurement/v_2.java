// Stand-in for the measurement interpreter's scope step.
package com.google.android.gms.internal.measurement;

public interface v_2 {
   Object j(o_2 value);
}
