// Stand-in for the ads SDK's service registry: its crash reporter.
package app.adservices;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final CrashReporter crashReporter = new CrashReporter();
}
