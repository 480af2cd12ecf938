// Stand-in for the consent SDK's device info: os type (1 unknown, 2 Android), model and API level.
package device;

public class DeviceInfo {
    public int osType;
    public String model;
    public Integer apiLevel;
}
