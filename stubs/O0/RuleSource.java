// Replacement for the CSS rule source: the document or the render options.
package O0;

public enum RuleSource {
    Document,
    RenderOptions
}
