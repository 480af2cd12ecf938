// Replacement for DivKit's template provider defaults: gets a template or fails when it is missing.
package app.defaults;

import app.provider.TemplateLookup;
import app.template.JsonTemplate;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLookupDefaults {
    public static JsonTemplate parseTemplate(TemplateLookup lookup, String name, JSONObject json) throws JSONException {
        JsonTemplate template = lookup.get(name);
        if (template == null) {
            throw new JSONException("Template '" + name + "' is missing in " + json);
        }
        return template;
    }
}
