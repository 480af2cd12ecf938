// Stand-in for the SQLite helper factory: opens a helper for a configuration.
package j0;

import com.google.android.gms.internal.ads.Fr;

public interface a_2 {
   b_2 a(Fr configuration);
}
