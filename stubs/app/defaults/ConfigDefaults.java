// Replacement for the config repository's default readBoolean: reads the key with a Boolean default.
package app.defaults;

import app.config.ConfigStore;

public final class ConfigDefaults {
   public static boolean readBoolean(ConfigStore store, String key, boolean defaultValue) {
      return (Boolean) store.read(store, key, defaultValue);
   }
}
