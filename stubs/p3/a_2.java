// Replacement for Crashlytics' stack trace trimming strategy.
package p3;

public interface a_2 {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
