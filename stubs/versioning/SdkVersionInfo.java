// Stand-in for the consent SDK's SDK info under the builder's name (kind constructor).
package versioning;

import sdk.SdkInfo;

public class SdkVersionInfo extends SdkInfo {
    public SdkVersionInfo(int kind) {
    }
}
