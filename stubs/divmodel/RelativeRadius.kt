// Replacement for DivKit's relative radial gradient radius model.
package divmodel

class RelativeRadius(@JvmField val value: ValueModel<RelativeRadiusKind>) : Radius()
