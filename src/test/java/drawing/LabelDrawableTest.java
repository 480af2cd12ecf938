/*
 * Checks with Robolectric how LabelDrawable positions, skips and sizes its text. TextCanvas
 * records the last drawText call instead of drawing, so each test reads the string and coordinates
 * that draw() produced. The expected values treat LabelConfig's first and third floats as
 * horizontal and vertical offsets, and its second as a height term.
 */
package drawing;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;
import label.LabelConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelDrawableTest {
  /**
   * Keeps only the arguments of the most recent drawText call; text stays null if drawText is
   * never reached.
   */
  static class TextCanvas extends Canvas {
    String text;
    float x;
    float y;

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
      this.text = text;
      this.x = x;
      this.y = y;
    }
  }

  @Test
  public void drawsTheLabelAroundTheCentre() {
    LabelDrawable drawable = new LabelDrawable(new LabelConfig(2f, 10f, 3f));
    drawable.getLabel().setText("42");
    drawable.setBounds(0, 0, 100, 40);
    TextCanvas canvas = new TextCanvas();
    drawable.draw(canvas);
    LabelLayout label = drawable.getLabel();
    assertEquals("42", canvas.text);
    // Bounds 100 x 40 put the centre at (50, 20); the text starts half its width left of centre,
    // then moves right by the first config value, 2.
    assertEquals(50f - label.getHalfWidth() + 2f, canvas.x, 0.001f);
    // Vertical position is the centre 20 plus the label's baseline plus the third config value, 3.
    assertEquals(20f + label.getBaseline() + 3f, canvas.y, 0.001f);
    // A zero half-width would make the x check above pass without testing centring.
    assertTrue(label.getHalfWidth() > 0f);
  }

  @Test
  public void drawsNothingWithoutText() {
    LabelDrawable drawable = new LabelDrawable(new LabelConfig(2f, 10f, 3f));
    drawable.setBounds(0, 0, 100, 40);
    TextCanvas canvas = new TextCanvas();
    drawable.draw(canvas);
    // With no text set, draw() must not call drawText at all.
    assertNull(canvas.text);
  }

  @Test
  public void intrinsicSizeComesFromMetricsAndText() {
    LabelDrawable drawable = new LabelDrawable(new LabelConfig(-4f, 10f, -3f));
    // With no text, the expected width 4 and height 13 (10 + 3) use the sizes of the negative
    // offsets -4 and -3.
    assertEquals(4, drawable.getIntrinsicWidth());
    assertEquals(13, drawable.getIntrinsicHeight());
    drawable.getLabel().setText("42");
    // Once text is set, the width becomes the full text width plus 4, truncated to int.
    int width = (int) (drawable.getLabel().getHalfWidth() * 2 + 4f);
    assertTrue(width > 4);
    assertEquals(width, drawable.getIntrinsicWidth());
    drawable.setBounds(0, 0, 100, 40);
    drawable.draw(new TextCanvas());
    // Drawing into bounds must leave the intrinsic width unchanged.
    assertEquals(width, drawable.getIntrinsicWidth());
  }
}
