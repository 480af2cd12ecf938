// Replacement for DivKit's template provider: finds a template by name.
package l5;

import org.json.JSONObject;

public interface a_2 {
    j5.b_2 get(String key);

    j5.b_2 getOrThrow(String key, JSONObject json);
}
