// Replacement for the dependency injector's provider wrapper: hands on to the provider it wraps.
package factories;

import inject.ValueProvider;

public class ProviderWrapper implements ValueProvider {
   private final ValueProvider source;

   public ProviderWrapper(ValueProvider source) {
      this.source = source;
   }

   @Override
   public Object get() {
      return source.get();
   }
}
