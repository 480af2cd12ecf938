// Replacement for DivKit's variable declaration in card data: a name and an initial value.
package div;

public abstract class DivVariable {
   public final String name;
   public final Object value;

   protected DivVariable(String name, Object value) {
      this.name = name;
      this.value = value;
   }
}
