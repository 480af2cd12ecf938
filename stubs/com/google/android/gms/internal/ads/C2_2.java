// Stand-in for the ads SDK's device info record: gives back the values it holds.
package com.google.android.gms.internal.ads;

public class C2_2 {
   public Object intValue;
   public Object deviceId;
   public int storageType;
   public Object optOut;

   public Object t0() {
      return intValue;
   }

   public Object s0() {
      return deviceId;
   }

   public int h0() {
      return storageType;
   }

   public Object e0() {
      return optOut;
   }
}
