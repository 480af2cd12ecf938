// Replacement for DivKit's card tag: the card's id.
package tags;

public class DivDataTag {
   public final String id;

   public DivDataTag(String id) {
      this.id = id;
   }
}
