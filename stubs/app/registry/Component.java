// Stand-in for the component runtime's component: its factory.
package app.registry;

public final class Component {
   public final ComponentFactory factory;

   public Component(ComponentFactory factory) {
      this.factory = factory;
   }
}
