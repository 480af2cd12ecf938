package app.compat;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

/**
 * Static forwarders that call newer text, notification, window and view APIs directly.
 */
public abstract class LayoutApi {
   public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   /**
    * SEMANTIC_ACTION_NONE marks the action as having no special meaning to the system.
    */
   public static void setNoneSemanticAction(android.app.Notification.Action.Builder builder) {
      builder.setSemanticAction(android.app.Notification.Action.SEMANTIC_ACTION_NONE);
   }

   /**
    * SHORT_EDGES lets the window extend into cutout areas on the short edges of the screen.
    */
   public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void markAccessibilityHeading(View view) {
      // Lets accessibility services treat the view as a section heading.
      view.setAccessibilityHeading(true);
   }
}
