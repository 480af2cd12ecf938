// Stand-in for the ads SDK's app info.
package com.google.android.gms.internal.ads;


public class ga {
   public Object j;
}
