// Replacement for ConstraintLayout's measure request: what the measurer is asked and what it answers.
package measure;

import widgets.DimensionBehaviour;

public class MeasureRequest {
    public DimensionBehaviour horizontalBehaviour;
    public DimensionBehaviour verticalBehaviour;
    public int width;
    public int height;
    public int measureStrategy;
    public boolean needsSolverPass;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
