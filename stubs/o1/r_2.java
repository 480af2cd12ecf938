// Stand-in for the ads SDK's flag holder singleton.
package o1;

import com.google.android.gms.internal.ads.FlagValues;

public class r_2 {
    public static final r_2 d = new r_2();
    public final FlagValues c = new FlagValues();
}
