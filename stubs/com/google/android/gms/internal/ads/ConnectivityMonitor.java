// Stand-in for the ads SDK's network monitor: holds the last network capabilities it is given.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public class ConnectivityMonitor {
   public NetworkCapabilities capabilities;
}
