// Stand-in for the ads SDK's success callback: keeps the result it is given.
package com.google.android.gms.internal.ads;

public class Mb {
   public Object result;

   public void a(Object result) {
      this.result = result;
   }
}
