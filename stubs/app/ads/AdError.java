// Stand-in for the ads SDK's ad error: its code, message and domain.
package app.ads;

public class AdError {
   public final int errorCode;
   public final String errorMessage;
   public final String errorDomain;

   public AdError(int errorCode, String errorMessage, String errorDomain) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.errorDomain = errorDomain;
   }

   public AdError toInternalError() {
      return this;
   }
}
