// Stand-in for the measurement interpreter's value.
package com.google.android.gms.internal.measurement;

public class o_2 {
}
