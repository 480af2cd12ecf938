// Replacement for DivKit's in-memory state cache: root state ids per card and state ids per (card, path).
package app.imageloading;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;

public class CardStateCache {
    public final Map<String, String> rootStates = new HashMap<>();
    public final Map<Pair<String, String>, String> states = new HashMap<>();
}
