// Replacement for appcompat's delegate statics under shrunk names: live delegates, requested locales and the sync flag.
package androidx.appcompat.app;

import app.os.LocaleListCompat;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class t_2 {
   public static final ArrayList<WeakReference<t_2>> i = new ArrayList<>();
   public static LocaleListCompat e_3;
   public static boolean h;
}
