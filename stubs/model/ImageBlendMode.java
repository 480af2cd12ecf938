// Replacement for DivKit's image blend modes, named as Android's Porter-Duff modes.
package model;

public enum ImageBlendMode {
   SRC_IN, SRC_ATOP, DARKEN, LIGHTEN, MULTIPLY, SCREEN
}
