// Replacement for Crashlytics' stack trace trimming strategy.
package p3;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
