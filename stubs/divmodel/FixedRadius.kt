// Replacement for DivKit's fixed radial gradient radius model (dp).
package divmodel

class FixedRadius(@JvmField val value: ValueModel<Long>) : Radius()
