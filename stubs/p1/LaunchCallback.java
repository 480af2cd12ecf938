// Stand-in for the ads SDK's launch result callback.
package p1;

public interface LaunchCallback {
    void onLaunched(boolean launched);

    void onOutcome(int outcome);
}
