// Stand-in for the consent SDK's constant factory: holds its kind.
package modules;

public class ConstantFactory {
   public final int kind;

   public ConstantFactory(int kind) {
      this.kind = kind;
   }
}
