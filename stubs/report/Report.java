// Replacement for the crash reporter's report value: the eight fields it is built from.
package report;

/**
 * Equality here is identity, unlike the crash reporter's generated report value, which compares
 * fields.
 */
public class Report {
   public final String sdkVersion;
   public final String gmpAppId;
   public final Integer platform;
   public final String installationUuid;
   public final String buildVersion;
   public final String displayVersion;
   public final SessionData session;
   public final NdkPayload ndkPayload;

   public Report(String sdkVersion, String gmpAppId, Integer platform, String installationUuid, String buildVersion,
         String displayVersion, SessionData session, NdkPayload ndkPayload) {
      this.sdkVersion = sdkVersion;
      this.gmpAppId = gmpAppId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
   }
}
