// Stand-in for DivKit's expression resolver type.
package app.expression;

public interface ExpressionResolver {
}
