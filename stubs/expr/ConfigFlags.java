// Replacement for DivKit's function signature: its declared arguments.
package expr;

import java.util.List;

public class ConfigFlags {
   private final List<ArgumentSpec> arguments;

   public ConfigFlags(List<ArgumentSpec> arguments) {
      this.arguments = arguments;
   }

   public List<ArgumentSpec> getArguments() {
      return arguments;
   }
}
