// Replacement for DivKit's horizontal alignment model.
package divmodel;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT, START, END }
