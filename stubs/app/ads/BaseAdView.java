// Stand-in for the ads SDK's ad view base: holds the response info it is given.
package app.ads;

public class BaseAdView {
   public ResponseInfo responseInfo;
}
