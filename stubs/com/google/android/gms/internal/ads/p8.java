// Stand-in for the ads SDK's normalization input stage: holds the response and the parameters.
package com.google.android.gms.internal.ads;

public class p8 {
   public final String response;
   public final String params;

   public p8(String response, int kind, String params) {
      this.response = response;
      this.params = params;
   }
}
