// Replacement for Crashlytics' log store: writes one log line.
package t1;

public interface d_2 {
    void writeLog(long time, String message);
}
