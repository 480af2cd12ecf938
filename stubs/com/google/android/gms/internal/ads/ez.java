// Stand-in for the ads SDK's protobuf-lite builder: wraps the message it builds.
package com.google.android.gms.internal.ads;


public class ez {
   public Object d;

   public ez(Object d) {
      this.d = d;
   }

   public void d() {
   }

   public Object b() {
      return d;
   }
}
