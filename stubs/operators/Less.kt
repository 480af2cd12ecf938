// Replacement for DivKit's comparison operator Less.
package operators

object Less : ComparisonOperator()
