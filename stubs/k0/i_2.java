// Replacement for androidx.sqlite's framework open helper: keeps the database settings it is made with.
package k0;

import android.content.Context;

public class i_2 implements j0.b_2 {
    public final Context a;
    public final String b;
    public final E.d_2 c;
    public final boolean d;
    public final boolean e;

    public i_2(Context context, String name, E.d_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        a = context;
        b = name;
        c = callback;
        d = useNoBackupDirectory;
        e = allowDataLossOnRecovery;
    }
}
