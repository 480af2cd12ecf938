// Stand-in for the purchase library's support email: opens a mail to the support address (billing answers unpaid, so never the VIP one).
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class EmailUtils {
   public static void sendSupportEmail(Activity activity, String email, String vipEmail) {
      activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
   }
}
