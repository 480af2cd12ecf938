// Stand-in for the purchase library's rate dialog: keeps the request it is given and shows nothing.
package premium;

import androidx.fragment.app.FragmentManager;

public final class RateHelper {
   public String source;
   public int theme;

   public void showRateDialog(FragmentManager fragmentManager, int theme, String source, Object listener) {
      this.theme = theme;
      this.source = source;
   }
}
