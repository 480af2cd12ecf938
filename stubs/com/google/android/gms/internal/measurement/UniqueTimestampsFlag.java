// Replacement for the measurement SDK's feature flag for unique audience timestamps: on.
package com.google.android.gms.internal.measurement;

public final class UniqueTimestampsFlag {
    public static boolean enabled() {
        return true;
    }
}
