// Replacement for DivKit's animation curves.
package model;

public enum AnimationInterpolator {
   LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT
}
