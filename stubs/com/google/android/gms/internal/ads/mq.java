// Stand-in for the ads SDK's request params: holds what it is given.
package com.google.android.gms.internal.ads;


public class mq {
   public final Object[] a;

   public mq(Object a, Object b, Object c, Object d, Object e) {
      this.a = new Object[] {a, b, c, d, e};
   }
}
