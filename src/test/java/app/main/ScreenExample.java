/*
 * Renders the launched activity offscreen at a fixed 480 by 800 pixels. NATIVE graphics mode makes
 * Robolectric draw real pixels into the bitmap rather than skipping drawing.
 */
package app.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches the launcher, prints the texts on its screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenExample {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    // The decor view is measured and laid out by hand with EXACTLY specs, because otherwise it has
    // no size to draw at.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    print(root);
    Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // try-with-resources closes the file even if compression fails. The target directory must
    // already exist, or FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("wrote target/screen.png");
  }

  /**
   * Walks the view tree depth first and prints the text of each TextView that is shown, meaning it
   * and all its ancestors are visible. Buttons are TextViews too, so their labels are printed.
   */
  private static void print(View view) {
    if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
  }
}
