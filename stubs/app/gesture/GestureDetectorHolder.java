// Replacement for androidx.core's GestureDetectorCompat implementation: holds the platform detector.
package app.gesture;

import android.view.GestureDetector;

public class GestureDetectorHolder {
   public GestureDetector detector;
}
