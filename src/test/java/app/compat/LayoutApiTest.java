/*
 * Checks the LayoutApi helpers one platform setter at a time: each test builds a fresh platform
 * object, passes it to one helper and reads the field or flag back through the platform getter.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutApiTest {
  @Test
  public void precomputedParamsUseThePaint() {
    TextPaint paint = new TextPaint();
    paint.setTextSize(31f);
    PrecomputedText.Params.Builder builder = LayoutApi.createPrecomputedParamsBuilder(paint);
    // buildParams is called on the builder before the test builds it again; the check is that the
    // size 31 taken from the paint survives into the built params.
    LayoutApi.buildParams(builder);
    assertEquals(31f, builder.build().getTextPaint().getTextSize(), 0f);
  }

  @Test
  public void actionGetsSemanticNone() {
    Notification.Action.Builder builder = new Notification.Action.Builder(null, "t", null);
    // A non-default semantic action is set first, so the check shows that the helper resets it
    // rather than leaving the default in place.
    builder.setSemanticAction(5);
    LayoutApi.setNoneSemanticAction(builder);
    assertEquals(Notification.Action.SEMANTIC_ACTION_NONE, builder.build().getSemanticAction());
  }

  @Test
  public void windowExtendsIntoShortEdgeCutouts() {
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    LayoutApi.setCutoutModeShortEdges(params);
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
  }

  @Test
  public void viewBecomesAnAccessibilityHeading() {
    View view = new View(RuntimeEnvironment.getApplication());
    LayoutApi.markAccessibilityHeading(view);
    assertTrue(view.isAccessibilityHeading());
  }
}
