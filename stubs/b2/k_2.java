// Replacement for Crashlytics' session settings: the custom exception limit and a second count.
package b2;

public class k_2 {
    public final int a;
    public final int b;

    public k_2(int maxCustomExceptionEvents, int b) {
        a = maxCustomExceptionEvents;
        this.b = b;
    }
}
