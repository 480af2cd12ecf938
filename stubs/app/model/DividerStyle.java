// Replacement for DivKit's separator style: colour and orientation expressions.
package app.model;

import app.expression.Expression;

public class DividerStyle {
    public final Expression<Integer> color;
    public final Expression<DividerOrientation> orientation;

    public DividerStyle(Expression<Integer> color, Expression<DividerOrientation> orientation) {
        this.color = color;
        this.orientation = orientation;
    }
}
