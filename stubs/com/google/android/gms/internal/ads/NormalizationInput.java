// Stand-in for the ads SDK's normalization input stage: holds the response and the parameters.
package com.google.android.gms.internal.ads;

public class NormalizationInput {
   public final String response;
   public final String params;

   public NormalizationInput(String response, int kind, String params) {
      this.response = response;
      this.params = params;
   }
}
