// Replacement for the event transport's database function.
package app.storage;

public interface DatabaseFunction {
   Object apply(Object database);
}
