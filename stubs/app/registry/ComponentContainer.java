// Stand-in for the component runtime's container: looks up a component by class.
package app.registry;

public interface ComponentContainer {
   <T> T get(Class<T> type);
}
