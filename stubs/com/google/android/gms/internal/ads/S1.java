// Stand-in for the consent SDK's request record: holds the request fields it is given.
package com.google.android.gms.internal.ads;

public class S1 {
   public Object a;
   public Object b;
   public Object c;
   public Object d;
   public Object e;
   public Object f;
   public Object g;
   public Object h;
   public Object i;
   public Object j;
   public Object k_3;
}
