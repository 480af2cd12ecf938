// Stand-in for the ads SDK's empty base device info, used until its task succeeds.
package com.google.android.gms.internal.ads;

public class EmptyBaseInfo {
   public static final DeviceInfoRecord EMPTY = new DeviceInfoRecord();
}
