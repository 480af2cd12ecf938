// Stand-in for the ads SDK's native ad: its headline and response info.
package v1;

import app.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract ResponseInfo getResponseInfo();
}
