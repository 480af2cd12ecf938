// Stand-in for the billing library's broadcast receiver: keeps the last intent it receives.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class l_2 extends BroadcastReceiver {
   public Intent a;

   @Override
   public void onReceive(Context context, Intent intent) {
      a = intent;
   }
}
