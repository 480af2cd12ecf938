// Stand-in for the consent SDK's device info record: os type (0 none, 1 unknown and left out, 2 Android), model and API level.
package device;

public class DeviceInfo {
   public int osType = 1;
   public String model;
   public Integer apiLevel;
}
