// Stand-in for the ads SDK's settable future: keeps the value or the error it is completed with.
package com.google.android.gms.internal.ads;

public class SettableFuture {
    public Object value;
    public Throwable error;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable error) {
        this.error = error;
    }
}
