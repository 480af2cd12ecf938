// Replacement for a merged holder of three values; as an injector factory it builds a triple of its providers' values.
package holders;

import inject.ValueProvider;

public class ValueTriple implements ValueProvider {
   public final Object a;
   public final Object b;
   public final Object c;

   public ValueTriple(Object a, Object b, Object c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   @Override
   public Object get() {
      return new ValueTriple(((ValueProvider) a).get(), ((ValueProvider) b).get(), c);
   }
}
