// Stand-in for the consent SDK's SDK info: its version.
package sdk;

public class SdkInfo {
    public String version;
}
