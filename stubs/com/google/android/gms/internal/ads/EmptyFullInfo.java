// Stand-in for the ads SDK's empty full device info, used until its task succeeds.
package com.google.android.gms.internal.ads;

public class EmptyFullInfo {
   public static final DeviceInfoRecord EMPTY = new DeviceInfoRecord();
}
