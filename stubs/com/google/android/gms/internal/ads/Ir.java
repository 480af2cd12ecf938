// Stand-in for the ads SDK's empty base device info, used until its task succeeds.
package com.google.android.gms.internal.ads;

public class Ir {
   public static final C2_2 EMPTY = new C2_2();
}
