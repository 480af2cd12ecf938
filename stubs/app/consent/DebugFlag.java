// Stand-in for the consent SDK's debug parameter, in the order the request writer reads the ordinals.
package app.consent;

public enum DebugFlag {
    DEBUG_PARAM_UNKNOWN, ALWAYS_SHOW, GEO_OVERRIDE_EEA, GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES
}
