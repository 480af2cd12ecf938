// Stand-in for the consent SDK's debug settings: debug geography (1 EEA, 2 not EEA) and whether debugging is on.
package requests;

public class DebugSettings {
    public final int geography;
    public final boolean debugEnabled;

    public DebugSettings(int geography, boolean debugEnabled) {
        this.geography = geography;
        this.debugEnabled = debugEnabled;
    }
}
