// Replacement for DivKit's relative radial gradient radius model.
package divmodel;

public enum RelativeRadiusKind { FARTHEST_CORNER, NEAREST_CORNER, FARTHEST_SIDE, NEAREST_SIDE }
