// Replacement for the measurement SDK's config flag names.
package app.measurement;

public final class ConfigFlags {
    public static final String UNIQUE_TIMESTAMPS = "audience.unique_timestamps";
}
