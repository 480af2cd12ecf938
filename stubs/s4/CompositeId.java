// Replacement for DivKit's composite id parts: the card id, the optional path and the state id.
package s4;

public final class CompositeId {
   public final String a;
   public final String b;
   public final String c;

   public CompositeId(String a, String b, String c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
