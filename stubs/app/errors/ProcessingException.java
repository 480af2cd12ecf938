// Replacement for the processing error that error listeners receive.
package app.errors;

public class ProcessingException extends RuntimeException {
}
