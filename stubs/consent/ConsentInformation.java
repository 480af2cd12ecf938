// Stand-in for the consent SDK's consent information: its form holder and status.
package consent;

public class ConsentInformation {
   public final FormProvider formProvider = new FormProvider();
   public int status;

   public int consentStatus() {
      return status;
   }
}
