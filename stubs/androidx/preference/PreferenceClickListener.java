// Stand-in for the preference library's click listener.
package androidx.preference;

public interface PreferenceClickListener {
   boolean h(Preference preference);
}
