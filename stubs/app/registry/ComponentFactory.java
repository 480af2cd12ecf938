// Stand-in for the component runtime's factory.
package app.registry;

public interface ComponentFactory {
   Object create(ComponentContainer container);
}
