// Replacement for DivKit's global variable controller: one source shared by all cards.
package source;

public class GlobalVariables {
   public final VariableSource source = new VariableSource();
}
