// Stand-in for DivKit's expression resolver; it is also the resolver type that app.expression names.
package expression;

public class ExpressionResolver implements app.expression.ExpressionResolver {
}
