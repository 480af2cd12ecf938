// Stand-in for the ads SDK's native ad: its headline and response info.
package v1;

import app.ads.ResponseInfo;

public abstract class c_2 {
    public abstract String e();

    public abstract ResponseInfo g();
}
