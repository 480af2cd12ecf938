// Replacement for appcompat's delegate statics: live delegates, requested locales and the sync flag.
package androidx.appcompat.app;

import app.os.LocaleListCompat;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class t_2 {
   public static final ArrayList<WeakReference<t_2>> activityDelegates = new ArrayList<>();
   public static LocaleListCompat requestedAppLocales;
   public static boolean frameworkSyncChecked;
}
