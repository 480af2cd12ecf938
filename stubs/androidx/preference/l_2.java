// Stand-in for the preference library's click listener.
package androidx.preference;

public interface l_2 {
   boolean h(Preference preference);
}
