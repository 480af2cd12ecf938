// Stand-in for the ads SDK's intent helper: starts activities through the context.
package q1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IntentLauncher {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    // Opens the uri in a custom tab; 5 means it was opened.
    public static int openCustomTab(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    public static void addCustomTabSession(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }
}
