// Stand-in for the ads SDK's webview initialisation listener.
package com.google.android.gms.internal.ads;

public interface hd {
    void b(boolean flag);
}
