// Replacement for DivKit's radial gradient radius model: fixed or relative.
package divmodel

sealed class Radius
