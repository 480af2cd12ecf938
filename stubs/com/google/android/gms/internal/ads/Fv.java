// Stand-in for Tink's AES-EAX parameter variant, as copied into the ads SDK.
package com.google.android.gms.internal.ads;


public final class Fv {
   public static final Fv l = new Fv();
}
