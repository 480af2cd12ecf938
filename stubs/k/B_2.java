// Replacement for DivKit's template lookup: gets a template or fails when it is missing.
package k;

import org.json.JSONException;
import org.json.JSONObject;

public class B_2 {
    public static j5.b_2 a(l5.a_2 provider, String key, JSONObject json) throws JSONException {
        j5.b_2 template = provider.get(key);
        if (template == null) {
            throw new JSONException("Template '" + key + "' is missing in " + json);
        }
        return template;
    }
}
