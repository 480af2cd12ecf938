// Replacement for DivKit's comparison operator Greater.
package operators

object Greater : ComparisonOperator()
