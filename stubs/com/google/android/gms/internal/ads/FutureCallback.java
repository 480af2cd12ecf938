// Stand-in for the ads SDK's future callback: success or failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback<T> {
    void onResult(T result);

    void onFailure(Throwable error);
}
