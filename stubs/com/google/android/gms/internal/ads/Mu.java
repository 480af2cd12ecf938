// Stand-in for the ads SDK's future callback: success or failure.
package com.google.android.gms.internal.ads;

public interface Mu<T> {
    void e(T result);

    void k(Throwable error);
}
