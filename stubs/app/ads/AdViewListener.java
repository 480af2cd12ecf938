// Stand-in for the ads SDK's ad view listener.
package app.ads;

public interface AdViewListener {
    void z();
}
