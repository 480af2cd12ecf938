// Stand-in for the component runtime's component description.
package components;

import java.util.Set;

public final class ComponentSpec<T> {
   public final String name;
   public final Set<? extends T> interfaces;
   public final Set<?> dependencies;
   public final int instantiation;
   public final int type;
   public final Object factory;
   public final Set<?> publishedEvents;

   public ComponentSpec(String name, Set<? extends T> interfaces, Set<?> dependencies, int instantiation, int type, Object factory, Set<?> publishedEvents) {
      this.name = name;
      this.interfaces = interfaces;
      this.dependencies = dependencies;
      this.instantiation = instantiation;
      this.type = type;
      this.factory = factory;
      this.publishedEvents = publishedEvents;
   }
}
