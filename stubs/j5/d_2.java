// Replacement for DivKit's parsing error logger type.
package j5;

public interface d_2 {
}
