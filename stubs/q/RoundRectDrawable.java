// Replacement for CardView's round rect background: radius, padding and the inset flags.
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public final float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /**
     * Only this call moves the drawn rect here; CardView's drawable also runs it from
     * onBoundsChange.
     */
    public void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect);
        if (insetForPadding) {
            bounds.inset(ShadowPadding.horizontal(padding, radius, insetForRadius), ShadowPadding.vertical(padding, radius, insetForRadius));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
