// Replacement for the measurement interpreter's scope: values by name, its parent, and the names marked in it.
package app.imageloading;

import java.util.HashMap;

public class Scope {
   public final Scope parent;
   public final HashMap<String, Object> values = new HashMap<>();
   public final HashMap<String, Boolean> markedNames = new HashMap<>();

   public Scope(Scope parent) {
      this.parent = parent;
   }

   public Scope child() {
      return new Scope(this);
   }

   public void set(String name, Object value) {
      values.put(name, value);
   }
}
