// Stand-in for the component runtime's container: looks up a component by class.
package app.registry;

import java.util.Set;

public interface ComponentContainer {
   <T> T get(Class<T> type);

   <T> Set<T> setOf(Class<T> type);
}
