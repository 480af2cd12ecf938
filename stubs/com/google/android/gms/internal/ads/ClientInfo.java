// Stand-in for the ads SDK's client info: holds the version, the ad id and the services version it is given.
package com.google.android.gms.internal.ads;

public class ClientInfo {
   public Object version;
   public Object adId;
   public Object servicesVersion;
}
