// Replacement for the purchase library's happy moment settings: its configuration and preferences.
package C0;

public final class HappyMomentSettings {
   public final Object configuration;
   public final Object preferences;

   public HappyMomentSettings(Object configuration, Object preferences) {
      this.configuration = configuration;
      this.preferences = preferences;
   }
}
