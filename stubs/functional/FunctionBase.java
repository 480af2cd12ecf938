// Replacement for the Kotlin runtime's function marker: the common super-type of function objects.
package functional;

public interface FunctionBase {
}
