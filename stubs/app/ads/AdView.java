// Stand-in for the ads SDK's banner view.
package app.ads;

public class AdView extends BaseAdView {
}
