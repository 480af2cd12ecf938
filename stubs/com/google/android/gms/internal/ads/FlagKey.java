// Stand-in for the ads SDK's flag key: a name and a default value.
package com.google.android.gms.internal.ads;

public class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
