// Replacement for CardView's round rect background: radius, padding and the inset flags.
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public final float a;
    public float e;
    public boolean f;
    public boolean g;
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(int color, float radius) {
        paint.setColor(color);
        a = radius;
    }

    public void b(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect);
        if (f) {
            bounds.inset(b_2.a(e, a, g), b_2.b(e, a, g));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, a, a, paint);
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
