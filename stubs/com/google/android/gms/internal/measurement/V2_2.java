// Replacement for the measurement SDK's feature flag for unique audience timestamps: on.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static boolean a() {
        return true;
    }
}
