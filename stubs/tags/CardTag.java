// Replacement for DivKit's data tag: the card id that states are kept under.
package tags;

public class CardTag {
    public static final CardTag INVALID = new CardTag("");
    public final String id;

    public CardTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardTag && id.equals(((CardTag) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
