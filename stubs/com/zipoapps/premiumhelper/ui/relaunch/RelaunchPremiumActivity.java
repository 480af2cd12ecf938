// Stand-in for the purchase library's premium offer screen: an empty screen that sells nothing.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.app.Activity;

public class RelaunchPremiumActivity extends Activity {
}
