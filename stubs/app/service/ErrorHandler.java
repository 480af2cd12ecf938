// Replacement for DivKit's error handler: takes an error that a parser met.
package app.service;

public interface ErrorHandler {
   void handleError(Exception e);
}
