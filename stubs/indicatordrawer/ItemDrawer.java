// Replacement for DivKit's indicator item drawer interface.
package indicatordrawer;

import android.graphics.Canvas;
import android.graphics.RectF;
import common.CommonBase;

public interface ItemDrawer {
   void drawItem(Canvas canvas, float x, float y, CommonBase size, int color, float strokeWidth, int strokeColor);

   void drawSelectedItem(Canvas canvas, RectF bounds);
}
