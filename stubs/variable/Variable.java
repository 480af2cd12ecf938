// Replacement for DivKit's runtime variable: a name, a value and the observers of its changes.
package variable;

import divcore.ObserverList;
import source.VariableObserver;

public abstract class Variable {
   public final String name;
   public Object value;
   public final ObserverList<VariableObserver> observers = new ObserverList<>();

   protected Variable(String name, Object value) {
      this.name = name;
      this.value = value;
   }
}
