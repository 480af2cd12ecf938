// Replacement for the consent SDK's debug parameters, in the order the request writes them.
package app.consent;

public enum DebugParam {
   DEBUG_PARAM_UNKNOWN,
   ALWAYS_SHOW,
   GEO_OVERRIDE_EEA,
   GEO_OVERRIDE_NON_EEA,
   PREVIEWING_DEBUG_MESSAGES
}
