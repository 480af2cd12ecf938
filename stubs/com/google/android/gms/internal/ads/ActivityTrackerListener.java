// Stand-in for the ads SDK's activity tracker listener type.
package com.google.android.gms.internal.ads;

public interface ActivityTrackerListener {
}
