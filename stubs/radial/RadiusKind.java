// Replacement for DivKit's relative radial gradient radius kinds.
package radial;

public enum RadiusKind { FARTHEST_CORNER, NEAREST_CORNER, FARTHEST_SIDE, NEAREST_SIDE }
