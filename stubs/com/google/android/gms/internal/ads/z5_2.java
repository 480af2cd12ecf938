// Stand-in for the ads SDK's flag key: a name and a default value.
package com.google.android.gms.internal.ads;

public class z5_2 {
    public final String a;
    public final Object b;

    public z5_2(String name, Object defaultValue) {
        a = name;
        b = defaultValue;
    }
}
