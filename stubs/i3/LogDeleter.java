// Replacement for Crashlytics' log store: drops what it holds.
package i3;

public interface LogDeleter {
    void deleteLog();
}
