// Stand-in for the dependency injector's cached provider: holds the factory it wraps.
package app.consent;

public class CachedProvider implements Provider {
   public final Object factory;

   private CachedProvider(Object factory) {
      this.factory = factory;
   }

   public static Provider of(Object factory) {
      return new CachedProvider(factory);
   }
}
