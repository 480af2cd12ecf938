// Stand-in for the purchase, ads and onboarding library's configuration key: a name and its default value.
package config;

public final class ConfigKey {
   public final String name;
   public final Object defaultValue;

   public ConfigKey(String name, Object defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
   }
}
