// Stand-in for the consent SDK's merged builder: the debug settings builder (from a context) and the device info (kind constructor).
package builders;

import android.content.Context;
import device.DeviceInfo;
import requests.DebugSettings;

public class InfoBuilder extends DeviceInfo {
    public InfoBuilder(Context context) {
    }

    public InfoBuilder(int kind, byte unused) {
    }

    public DebugSettings build() {
        return new DebugSettings(0, false);
    }
}
