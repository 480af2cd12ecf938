// Replacement for DivKit's fixed radial gradient centre model (dp).
package divmodel

class FixedCenter(@JvmField val value: ValueModel<Long>) : Center()
