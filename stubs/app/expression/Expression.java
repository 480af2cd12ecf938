// Stand-in for DivKit's expression: evaluated against a resolver.
package app.expression;

public interface Expression<T> {
    T evaluate(ExpressionResolver resolver);
}
