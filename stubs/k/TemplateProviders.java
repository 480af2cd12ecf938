// Replacement for DivKit's template lookup: gets a template or fails when it is missing.
package k;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateProviders {
    public static j5.Template getOrThrow(l5.TemplateProvider provider, String key, JSONObject json) throws JSONException {
        j5.Template template = provider.get(key);
        if (template == null) {
            throw new JSONException("Template '" + key + "' is missing in " + json);
        }
        return template;
    }
}
