// Replacement for the JSON mapper's collection constructors: kind picks the collection.
package app.collections;

import com.google.gson.internal.ObjectConstructor;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class CollectionFactory implements ObjectConstructor<Object> {
   private final int kind;

   public CollectionFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Object construct() {
      switch (kind) {
         case 20: return new ConcurrentHashMap<>();
         case 21: return new LinkedHashMap<>();
         case 22: return new TreeSet<>();
         case 23: return new ArrayDeque<>();
         default: return new ConcurrentSkipListMap<>();
      }
   }
}
