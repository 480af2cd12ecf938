// Stand-in for the ads SDK's ad view: its listener.
package app.ads;

public class AdViewController {
    public AdViewListener adListener;
}
