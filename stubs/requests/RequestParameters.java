// Stand-in for the consent SDK's request parameters: the under-age tag and the debug settings.
package requests;

public class RequestParameters {
    public final boolean underAgeTag;
    public final DebugSettings debugSettings;

    public RequestParameters(boolean underAgeTag, DebugSettings debugSettings) {
        this.underAgeTag = underAgeTag;
        this.debugSettings = debugSettings;
    }
}
