// Replacement for DivKit's stored variable controller: one source of stored values.
package source;

public class StoredVariables {
   public final VariableSource source = new VariableSource();
}
