// Replacement for Crashlytics' log store: gives the stored log text.
package t1;

public interface LogReader {
    String getLogText();
}
