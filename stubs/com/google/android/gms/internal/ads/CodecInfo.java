// Stand-in for the ads SDK's copy of ExoPlayer's codec info: the codec's name.
package com.google.android.gms.internal.ads;

public class CodecInfo {
   public final String a;

   public CodecInfo(String a) {
      this.a = a;
   }
}
