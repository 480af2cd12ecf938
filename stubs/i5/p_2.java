// Replacement for DivKit's template container type.
package i5;

public class p_2 {
}
