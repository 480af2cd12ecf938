// Replacement for the purchase library's settings fragment: its host activity and fragment manager.
package d6;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SettingsFragment extends Fragment {
   public FragmentActivity J() {
      return requireActivity();
   }

   public FragmentManager h() {
      return getParentFragmentManager();
   }
}
