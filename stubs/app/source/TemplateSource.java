// Replacement for DivKit's template source marker interface.
package app.source;

public interface TemplateSource {
}
