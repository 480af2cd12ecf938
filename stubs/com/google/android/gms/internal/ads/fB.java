// Stand-in for dagger's SetFactory in the ads SDK: holds the provider lists.
package com.google.android.gms.internal.ads;


import java.util.List;

public class fB {
   public final List<?> a;
   public final List<?> b;

   public fB(List<?> a, List<?> b) {
      this.a = a;
      this.b = b;
   }
}
