// Stand-in for the ads SDK's Volley settings: the values an HTTP stack is built from.
package com.google.android.gms.internal.ads;

import app.imageloading.NetworkComponent;

public class h0_2 {
   public Object c;
   public Object d;
   public Object e = new NetworkComponent();

   public h0_2(int kind) {
   }
}
