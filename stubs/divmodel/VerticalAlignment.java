// Replacement for DivKit's vertical alignment model.
package divmodel;

public enum VerticalAlignment { TOP, CENTER, BOTTOM, BASELINE }
