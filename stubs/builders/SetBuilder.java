// Replacement for Kotlin's set builder: a set that turns read-only once built.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SetBuilder extends AbstractSet<Object> {
   public final LinkedHashSet<Object> backing = new LinkedHashSet<>();
   public boolean readOnly;

   @Override
   public boolean add(Object element) {
      if (readOnly) throw new UnsupportedOperationException();
      return backing.add(element);
   }

   /**
    * Unlike Kotlin's built set, removals still succeed after readOnly.
    */
   @Override
   public Iterator<Object> iterator() {
      return backing.iterator();
   }

   @Override
   public int size() {
      return backing.size();
   }
}
