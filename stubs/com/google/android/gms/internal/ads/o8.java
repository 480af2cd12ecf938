// Stand-in for a function of the ads SDK's JavaScript engine: holds its name.
package com.google.android.gms.internal.ads;

public class o8 {
   public final String name;

   public o8(String name) {
      this.name = name;
   }
}
