/*
 * Marker adding no methods to FunctionBase; it only tags a type.
 */
package app.function;

import functional.FunctionBase;

public interface FunctionMarkerG extends FunctionBase {
}
