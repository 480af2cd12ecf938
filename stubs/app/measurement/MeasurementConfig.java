// Replacement for the measurement SDK's per-app config: the flags switched on for each app id.
package app.measurement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MeasurementConfig {
    private final Map<String, Set<String>> enabled = new HashMap<>();

    public boolean isEnabled(String appId, String flag) {
        Set<String> flags = enabled.get(appId);
        return flags != null && flags.contains(flag);
    }

    public void enable(String appId, String flag) {
        enabled.computeIfAbsent(appId, id -> new HashSet<>()).add(flag);
    }
}
