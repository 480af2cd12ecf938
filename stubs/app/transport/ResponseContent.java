// Replacement for okhttp's response body type.
package app.transport;

public interface ResponseContent {
}
