// Stand-in for the consent SDK's request record: holds the request fields it is given.
package com.google.android.gms.internal.ads;

public class ConsentRequest {
   public Object appId;
   public Object limitAdTracking;
   public Object adId;
   public Object deviceInfo;
   public Object languageCode;
   public Object underAgeOfConsent;
   public Object storedInfos;
   public Object screenInfo;
   public Object appInfo;
   public Object sdkInfo;
   public Object debugParams;
}
