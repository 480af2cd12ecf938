// Replacement for DivKit's JSON template type.
package j5;

public interface Template {
}
