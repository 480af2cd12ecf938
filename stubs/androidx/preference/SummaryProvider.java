// Stand-in for the preference library's summary provider.
package androidx.preference;

public interface SummaryProvider<T extends Preference> {
   CharSequence provideSummary(T preference);
}
