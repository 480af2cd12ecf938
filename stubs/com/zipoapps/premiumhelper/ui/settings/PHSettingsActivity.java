// Stand-in for the purchase library's settings screen.
package com.zipoapps.premiumhelper.ui.settings;

import android.app.Activity;

public class PHSettingsActivity extends Activity {
}
