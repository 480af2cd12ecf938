// Replacement for androidx.sqlite's open-helper factory: makes a helper from a configuration.
package j0;

import com.google.android.gms.internal.ads.Fr;

public interface a_2 {
    b_2 a(Fr configuration);
}
