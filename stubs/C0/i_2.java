// Replacement for the purchase library's happy moment settings: its configuration and preferences.
package C0;

public final class i_2 {
   public final Object d;
   public final Object e;

   public i_2(Object configuration, Object preferences) {
      d = configuration;
      e = preferences;
   }
}
