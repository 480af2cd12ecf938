// Replacement for DivKit's comparison operator LessOrEqual.
package operators

object LessOrEqual : ComparisonOperator()
