// Stand-in for the ads SDK's track info factory.
package com.google.android.gms.internal.ads;

public interface IE {
    Lt f(int renderer, pg group, int[] support);
}
