// Replacement for Crashlytics' session settings: the custom exception limit and a second count.
package b2;

public class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int b;

    public SessionSettings(int maxCustomExceptionEvents, int b) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.b = b;
    }
}
