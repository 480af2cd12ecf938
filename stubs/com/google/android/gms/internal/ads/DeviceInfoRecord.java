// Stand-in for the ads SDK's device info record: gives back the values it holds.
package com.google.android.gms.internal.ads;

public class DeviceInfoRecord {
   public Object intValue;
   public Object deviceId;
   public int storageType;
   public Object optOut;

   public Object getIntValue() {
      return intValue;
   }

   public Object getDeviceId() {
      return deviceId;
   }

   public int getStorageType() {
      return storageType;
   }

   public Object getOptOut() {
      return optOut;
   }
}
