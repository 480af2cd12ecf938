// Replacement for the purchase library's settings fragment under its shrunk name: its host activity and fragment manager.
package d6;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class g_2 extends Fragment {
   public FragmentActivity J() {
      return requireActivity();
   }

   public FragmentManager h() {
      return getParentFragmentManager();
   }
}
