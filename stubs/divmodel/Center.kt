// Replacement for DivKit's radial gradient centre model: fixed or relative.
package divmodel

sealed class Center
