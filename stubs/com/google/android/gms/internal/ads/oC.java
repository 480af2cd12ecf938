// Stand-in for the ads SDK's copy of ExoPlayer's analytics event time.
package com.google.android.gms.internal.ads;

public class oC {
}
