// Replacement for androidx.sqlite's open-helper configuration: context, name, callback and two flags.
package com.google.android.gms.internal.ads;

public class Fr {
    public final boolean c;
    public final boolean d;
    public final Object e;
    public final Object f;
    public final Object g;

    public Fr(Object context, Object name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        e = context;
        f = name;
        g = callback;
        c = useNoBackupDirectory;
        d = allowDataLossOnRecovery;
    }
}
