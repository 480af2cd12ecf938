// Stand-in for the ads SDK's request statistics: holds the eight counters it is given.
package com.google.android.gms.internal.ads;

public class RequestStats {
   public Object a;
   public Object b;
   public Object c;
   public Object d;
   public Object e;
   public Object f;
   public Object g;
   public Object h;
}
