// Replacement for DivKit's temporary state cache: state ids per card and path, in memory.
package cache;

import java.util.HashMap;
import java.util.Map;

public class TemporaryStateCache {
    public final Map<String, Map<String, String>> states = new HashMap<>();

    public void putState(String cardId, String path, String stateId) {
        Map<String, String> cardStates = states.get(cardId);
        if (cardStates == null) {
            cardStates = new HashMap<>();
            states.put(cardId, cardStates);
        }
        cardStates.put(path, stateId);
    }
}
