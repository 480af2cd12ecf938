// Stand-in for Play services' location request wrapper: holds what it is given.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;

public final class zzba {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(3);
  public static final List<ClientIdentity> DEFAULT_CLIENT_IDENTITIES = Collections.emptyList();
  public final LocationRequest locationRequest;
  public final List<ClientIdentity> clientIdentities;
  public final String tag;
  public final boolean hideFromAppOps;
  public final boolean forceCoarseLocation;
  public final boolean exemptFromBackgroundThrottle;
  public final String moduleId;
  public final boolean bypass;
  public final boolean waitForAccurateLocation;
  public final String contextAttributionTag;
  public final long maxUpdateAgeMillis;

  public zzba(LocationRequest locationRequest, List<ClientIdentity> clientIdentities, String tag, boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation, String contextAttributionTag, long maxUpdateAgeMillis) {
    this.locationRequest = locationRequest;
    this.clientIdentities = clientIdentities;
    this.tag = tag;
    this.hideFromAppOps = hideFromAppOps;
    this.forceCoarseLocation = forceCoarseLocation;
    this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
    this.moduleId = moduleId;
    this.bypass = bypass;
    this.waitForAccurateLocation = waitForAccurateLocation;
    this.contextAttributionTag = contextAttributionTag;
    this.maxUpdateAgeMillis = maxUpdateAgeMillis;
  }
}
