// Replacement for the purchase library's settings fragment: a fragment in its settings screen.
package d6;

import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {
}
