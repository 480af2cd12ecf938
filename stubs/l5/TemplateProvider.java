// Replacement for DivKit's template provider: finds a template by name.
package l5;

import org.json.JSONObject;

public interface TemplateProvider {
    j5.Template get(String key);

    j5.Template getOrThrow(String key, JSONObject json);
}
