// Replacement for DivKit's function argument declaration: the argument's type.
package expr;

public class ArgumentSpec {
   public final ValueType type;

   public ArgumentSpec(ValueType type) {
      this.type = type;
   }
}
