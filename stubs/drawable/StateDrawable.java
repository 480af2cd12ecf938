// Stand-in for appcompat's drawable container: keeps whether its last state refresh asked for another frame.
package drawable;

import android.graphics.drawable.ColorDrawable;

public class StateDrawable extends ColorDrawable {
   public boolean refreshScheduled;

   public void refreshState(boolean schedule) {
      refreshScheduled = schedule;
   }
}
