// Stand-in for the purchase library's delete account screen.
package com.zipoapps.premiumhelper.ui.settings.delete_account;

import android.app.Activity;

public class PhDeleteAccountActivity extends Activity {
}
