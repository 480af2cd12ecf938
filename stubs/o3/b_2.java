// Replacement for Crashlytics' settings: expiry, session limits, features and upload rates.
package o3;

public class b_2 {
    public final long a;
    public final b2.k_2 b;
    public final a_2 c;
    public final double d;
    public final double e;
    public final int f;

    public b_2(long expiresAtMillis, b2.k_2 session, a_2 features, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        a = expiresAtMillis;
        b = session;
        c = features;
        d = onDemandUploadRatePerMinute;
        e = onDemandBackoffBase;
        f = onDemandBackoffStepDurationSeconds;
    }
}
