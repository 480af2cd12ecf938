// Stand-in for the ads SDK's request values.
package com.google.android.gms.internal.ads;


public class Up {
   public Object d;
   public Object f;
   public Object j;
}
