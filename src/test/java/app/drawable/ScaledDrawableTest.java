/*
 * Tests a drawable wrapper that draws its child under a scale, reports a scaled intrinsic size,
 * and forwards alpha, opacity and animation calls. A recording child captures what the wrapper
 * passes on. NATIVE graphics mode makes the canvas keep a real matrix, so the scale in effect
 * during drawing can be read back.
 */
package app.drawable;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledDrawableTest {
  static class Child extends Drawable implements Animatable {
    float drawnScale;
    boolean running;
    int alpha = -1;

    /**
     * mapRadius(1f) on the current canvas matrix gives the uniform scale in effect while the child
     * draws.
     */
    @Override public void draw(Canvas canvas) { drawnScale = canvas.getMatrix().mapRadius(1f); }
    @Override public void setAlpha(int alpha) { this.alpha = alpha; }
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    @Override public int getIntrinsicWidth() { return 24; }
    @Override public int getIntrinsicHeight() { return 10; }
    @Override public void start() { running = true; }
    @Override public void stop() { running = false; }
    @Override public boolean isRunning() { return running; }
  }

  @Test
  public void drawsTheChildScaledAndRestoresTheCanvas() {
    Child child = new Child();
    Canvas canvas = new Canvas();
    int before = canvas.getSaveCount();
    new ScaledDrawable(child, 1.5f).draw(canvas);
    assertEquals(1.5f, child.drawnScale, 0.001f);
    // An unchanged save count shows that the wrapper restored every save it made.
    assertEquals(before, canvas.getSaveCount());
  }

  @Test
  public void scalesIntrinsicSizeAndPassesUnknownThrough() {
    ScaledDrawable scaled = new ScaledDrawable(new Child(), 1.5f);
    // 24 × 1.5 = 36 and 10 × 1.5 = 15. A ColorDrawable has no intrinsic size, and its -1 comes
    // back as -1 rather than being scaled to -2.
    assertEquals(36, scaled.getIntrinsicWidth());
    assertEquals(15, scaled.getIntrinsicHeight());
    ScaledDrawable unknown = new ScaledDrawable(new ColorDrawable(), 2f);
    assertEquals(-1, unknown.getIntrinsicWidth());
    assertEquals(-1, unknown.getIntrinsicHeight());
  }

  @Test
  public void forwardsToTheChild() {
    Child child = new Child();
    ScaledDrawable scaled = new ScaledDrawable(child, 2f);
    scaled.setAlpha(128);
    scaled.start();
    assertEquals(128, child.alpha);
    assertTrue(scaled.isRunning());
    assertEquals(PixelFormat.TRANSLUCENT, scaled.getOpacity());
    scaled.stop();
    assertFalse(scaled.isRunning());
    // ColorDrawable is not Animatable, so start has nothing to forward and isRunning stays false.
    ScaledDrawable plain = new ScaledDrawable(new ColorDrawable(), 2f);
    plain.start();
    assertFalse(plain.isRunning());
  }
}
