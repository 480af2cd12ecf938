// Replacement for DivKit's composite id parts: the card id, the optional path and the state id.
package s4;

public final class CompositeId {
   public final String cardId;
   public final String path;
   public final String stateId;

   public CompositeId(String cardId, String path, String stateId) {
      this.cardId = cardId;
      this.path = path;
      this.stateId = stateId;
   }
}
