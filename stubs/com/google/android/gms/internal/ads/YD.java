// Stand-in for the ads SDK's copy of ExoPlayer's media period id.
package com.google.android.gms.internal.ads;


public class YD {
}
