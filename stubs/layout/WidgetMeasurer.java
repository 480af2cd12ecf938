// Replacement for ConstraintLayout's measurer callback.
package layout;

import measure.MeasureRequest;
import widgets.Widget;

public interface WidgetMeasurer {
    void measure(Widget widget, MeasureRequest request);
}
