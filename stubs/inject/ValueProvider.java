// Stand-in for a dependency injector's provider.
package inject;

public interface ValueProvider {
   Object get();
}
