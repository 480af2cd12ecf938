// Stand-in for the preference library's summary provider.
package androidx.preference;

public interface n_2<T extends Preference> {
   CharSequence b(T preference);
}
