// Replacement for DivKit's line style model (underline, strike-through).
package divmodel;

public enum LineStyle { NONE, SINGLE }
