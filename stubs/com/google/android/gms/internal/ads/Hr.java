// Stand-in for the ads SDK's empty full device info, used until its task succeeds.
package com.google.android.gms.internal.ads;

public class Hr {
   public static final C2_2 EMPTY = new C2_2();
}
