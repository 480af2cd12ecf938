// Replacement for DivKit's card state: the current state id and the child states.
package state;

import collection.CompactMap;

public class CardState {
    public final long stateId;
    public final CompactMap<String, String> childStates;

    public CardState(long stateId) {
        this(stateId, new CompactMap<>());
    }

    @SuppressWarnings("unchecked")
    public CardState(long stateId, CompactMap<?, ?> childStates) {
        this.stateId = stateId;
        this.childStates = (CompactMap<String, String>) childStates;
    }
}
