// Replacement for the extension marker interface.
package app.extensions;

public interface Extension {
}
