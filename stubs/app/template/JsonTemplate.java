// Replacement for DivKit's JSON template type.
package app.template;

public interface JsonTemplate {
}
