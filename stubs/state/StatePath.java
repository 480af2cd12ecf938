// Replacement for DivKit's state path: the top-level state id and the (div id, state id) pairs below it.
package state;

import java.util.List;
import kotlin.Pair;

public class StatePath {
    public final long topLevelStateId;
    public final List<Pair<String, String>> states;

    public StatePath(long topLevelStateId, List<Pair<String, String>> states) {
        this.topLevelStateId = topLevelStateId;
        this.states = states;
    }

    public String lastStatePath() {
        if (states.isEmpty()) {
            return null;
        }
        StringBuilder path = new StringBuilder().append(topLevelStateId);
        for (Pair<String, String> state : states.subList(0, states.size() - 1)) {
            path.append('/').append(state.getFirst()).append('/').append(state.getSecond());
        }
        return path.append('/').append(states.get(states.size() - 1).getFirst()).toString();
    }
}
