// Replacement for Crashlytics' feature flags: collect reports and collect ANRs.
package o3;

public class a_2 {
    public final boolean a;
    public final boolean b;

    public a_2(boolean collectReports, boolean collectAnrs) {
        a = collectReports;
        b = collectAnrs;
    }
}
