// Stand-in for DivKit's expression language: an expression evaluates itself with an evaluator.
package expr;

public abstract class Expression {
   public abstract Object evaluate(Object evaluator);
}
