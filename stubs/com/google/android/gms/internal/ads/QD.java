// Stand-in for the ads SDK's copy of ExoPlayer's load event info.
package com.google.android.gms.internal.ads;


public class QD {
}
