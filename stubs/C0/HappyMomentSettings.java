// Replacement for the purchase library's happy moment settings: its configuration and preferences.
package C0;

public final class HappyMomentSettings {
   public final Object d;
   public final Object e;

   public HappyMomentSettings(Object configuration, Object preferences) {
      d = configuration;
      e = preferences;
   }
}
