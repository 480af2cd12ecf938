// Replacement for DivKit's comparison operator GreaterOrEqual.
package operators

object GreaterOrEqual : ComparisonOperator()
