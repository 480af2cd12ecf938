// Stand-in for the ads SDK's flag holder singleton.
package o1;

import com.google.android.gms.internal.ads.FlagValues;

public class AdFlagsHolder {
    public static final AdFlagsHolder shared = new AdFlagsHolder();
    public final FlagValues flags = new FlagValues();
}
