// Stand-in for the ads SDK's native ad: its engine, headline and response info as given.
package com.google.android.gms.internal.ads;

import app.ads.ResponseInfo;

public class v9 extends v1.c_2 {
    public final NativeAdEngine a = new NativeAdEngine();
    private final String headline;
    private final ResponseInfo responseInfo;

    public v9(String headline, ResponseInfo responseInfo) {
        this.headline = headline;
        this.responseInfo = responseInfo;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public ResponseInfo g() {
        return responseInfo;
    }
}
