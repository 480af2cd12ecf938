// Stand-in for the ads SDK's settable future: keeps the value or the error it is completed with.
package com.google.android.gms.internal.ads;

public class Kb {
    public Object value;
    public Throwable error;

    public void c(Object value) {
        this.value = value;
    }

    public void d(Throwable error) {
        this.error = error;
    }
}
