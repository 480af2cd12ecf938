// Replacement for the map function of the work and transport libraries: one value to another.
package app.functions;

public interface MapFunction {
   Object apply(Object value);
}
