// Replacement for DivKit's comparison operators: exactly four.
package operators

sealed class ComparisonOperator
