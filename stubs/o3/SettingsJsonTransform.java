// Replacement for Crashlytics' settings JSON transform: turns the settings JSON into settings.
package o3;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings settingsFromJson(app.bridge.AdOverlayHelper timeProvider, JSONObject json) throws JSONException;
}
