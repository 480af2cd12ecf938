// Stand-in for the ads SDK's copy of ExoPlayer's codec configuration: codec info, format and surface.
package com.google.android.gms.internal.ads;

public class rD {
   public final CodecInfo a;
   public final Object b;
   public final Object d;

   public rD(CodecInfo a, Object b, Object d) {
      this.a = a;
      this.b = b;
      this.d = d;
   }
}
