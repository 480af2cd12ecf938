// Replacement for a dependency injection provider under its shrunk name.
package x5;

public interface a_2 {
   Object get();
}
