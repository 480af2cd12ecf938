// Replacement for DivKit's relative radial gradient centre model (fraction of the size).
package divmodel

class RelativeCenter(@JvmField val value: ValueModel<Double>) : Center()
