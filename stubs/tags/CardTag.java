// Replacement for DivKit's data tag: the id of a card.
package tags;

public class CardTag {
   public final String id;

   public CardTag(String id) {
      this.id = id;
   }
}
