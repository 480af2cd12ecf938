// Stand-in for DivKit's expression resolver: the scope that expressions are evaluated in.
package expression;

public class ExpressionResolver {
}
