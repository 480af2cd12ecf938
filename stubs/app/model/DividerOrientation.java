// Replacement for DivKit's separator orientation.
package app.model;

public enum DividerOrientation {
    VERTICAL,
    HORIZONTAL
}
