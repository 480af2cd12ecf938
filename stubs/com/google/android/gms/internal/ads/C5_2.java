// Stand-in for the ads SDK's flag registry: the key of the adapter-status reporting flag.
package com.google.android.gms.internal.ads;


public final class C5_2 {
   public static final Object r7 = new Object();
}
