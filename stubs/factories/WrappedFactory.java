// Stand-in for the component runtime's traced factory: keeps the component name and the component it wraps.
package factories;

import components.ComponentSpec;

public final class WrappedFactory {
   public final String name;
   public final int kind;
   public final ComponentSpec<?> component;

   public WrappedFactory(String name, int kind, ComponentSpec<?> component) {
      this.name = name;
      this.kind = kind;
      this.component = component;
   }
}
