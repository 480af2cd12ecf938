/*
 * Three-argument function taking and returning Objects, built on FunctionBase.
 */
package app.function;

import functional.FunctionBase;

public interface TernaryFunction extends FunctionBase {
   Object invoke(Object first, Object second, Object third);
}
