// Replacement for DivKit's parsing error logger: takes an error to report.
package app.logging;

public interface ErrorLogger {
   void logError(Exception e);
}
