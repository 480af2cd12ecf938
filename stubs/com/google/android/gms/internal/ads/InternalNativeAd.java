// Stand-in for the ads SDK's native ad: its engine, headline and response info as given.
package com.google.android.gms.internal.ads;

import app.ads.ResponseInfo;

public class InternalNativeAd extends v1.NativeAd {
    public final NativeAdEngine engine = new NativeAdEngine();
    private final String headline;
    private final ResponseInfo responseInfo;

    public InternalNativeAd(String headline, ResponseInfo responseInfo) {
        this.headline = headline;
        this.responseInfo = responseInfo;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
