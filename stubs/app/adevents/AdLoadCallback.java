// Stand-in for the ads library's load listener: keeps the last failure it is told.
package app.adevents;

public class AdLoadCallback {
    public AdLoadError lastError;

    public void onAdFailedToLoad(AdLoadError error) {
        lastError = error;
    }
}
