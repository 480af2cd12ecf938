/*
 * Function with no arguments returning an Object, built on FunctionBase.
 */
package app.function;

import functional.FunctionBase;

public interface NullaryFunction extends FunctionBase {
   Object invoke();
}
