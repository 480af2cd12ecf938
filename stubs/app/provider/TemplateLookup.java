// Replacement for DivKit's template provider: finds a template by name.
package app.provider;

import app.template.JsonTemplate;
import org.json.JSONObject;

public interface TemplateLookup {
    JsonTemplate get(String name);

    JsonTemplate parseJsonListener(String name, JSONObject json);
}
