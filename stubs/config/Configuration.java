// Stand-in for the monetization library's configuration: answers each setting with its default.
package config;

public class Configuration {
   public static final Param SESSION_TIMEOUT = new Param("session_timeout", 30L);

   public Object get(Param param) {
      return param.defaultValue;
   }

   public static class Param {
      public final String key;
      public final Object defaultValue;

      public Param(String key, Object defaultValue) {
         this.key = key;
         this.defaultValue = defaultValue;
      }
   }
}
