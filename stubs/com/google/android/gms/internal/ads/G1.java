// Stand-in for the ads SDK's network cache entry, which one role of the text binder holds.
package com.google.android.gms.internal.ads;

public class G1 {
}
