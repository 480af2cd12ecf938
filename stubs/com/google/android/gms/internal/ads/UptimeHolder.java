// Stand-in for the ads SDK's uptime holder: holds the value it is given.
package com.google.android.gms.internal.ads;

public class UptimeHolder {
   public Object uptime;
}
