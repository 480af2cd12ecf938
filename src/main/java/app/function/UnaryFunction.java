/*
 * One-argument function taking and returning an Object, built on FunctionBase.
 */
package app.function;

import functional.FunctionBase;

public interface UnaryFunction extends FunctionBase {
   Object invoke(Object first);
}
