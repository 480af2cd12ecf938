// Replacement for the dependency injector's double check: a provider that makes its value once.
package inject;

public final class Memoizer implements ValueProvider {
   private final ValueProvider source;
   private Object value;
   private boolean made;

   private Memoizer(ValueProvider source) {
      this.source = source;
   }

   /**
    * This always wraps, while Dagger's DoubleCheck returns a double-checked source as it is.
    */
   public static ValueProvider provider(ValueProvider source) {
      return new Memoizer(source);
   }

   @Override
   public synchronized Object get() {
      if (!made) {
         value = source.get();
         made = true;
      }
      return value;
   }
}
