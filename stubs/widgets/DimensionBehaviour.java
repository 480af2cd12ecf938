// Replacement for ConstraintLayout's dimension behaviour.
package widgets;

public enum DimensionBehaviour {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
