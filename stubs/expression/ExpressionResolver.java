// Stand-in for DivKit's expression resolver: no calls used here.
package expression;

public class ExpressionResolver {
}
