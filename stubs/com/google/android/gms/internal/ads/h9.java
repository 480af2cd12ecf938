// Stand-in for the ads SDK's signal providers.
package com.google.android.gms.internal.ads;


public final class h9 {
   public static final Object J = new Object();
   public static final Object K = new Object();
   public static final Object L = new Object();
   public static final Object M = new Object();
}
