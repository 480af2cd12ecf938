// Stand-in for the consent SDK's stored-info provider: keeps the stored infos it is given.
package app.consent;

import java.util.Map;

public class ExtraParamsProvider {
    private final Map<String, String> params;

    public ExtraParamsProvider(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> params() {
        return params;
    }
}
