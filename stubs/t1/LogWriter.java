// Replacement for Crashlytics' log store: writes one log line.
package t1;

public interface LogWriter {
    void writeLog(long time, String message);
}
