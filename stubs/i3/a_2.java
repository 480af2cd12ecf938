// Replacement for Crashlytics' log store: drops what it holds.
package i3;

public interface a_2 {
    void deleteLog();
}
