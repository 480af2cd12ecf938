// Stand-in for the ads SDK's copy of ExoPlayer's DRM session event listener: no calls used.
package com.google.android.gms.internal.ads;


public interface hD {
}
