// Stand-in for Play services' location orientation request wrapper: holds what it is given.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.zzs;
import java.util.Collections;
import java.util.List;

public final class zzj {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(6);
  public static final zzs DEFAULT_REQUEST = new zzs();
  public static final List<ClientIdentity> DEFAULT_CLIENT_IDENTITIES = Collections.emptyList();
  public final zzs request;
  public final List<ClientIdentity> clientIdentities;
  public final String tag;

  public zzj(zzs request, List<ClientIdentity> clientIdentities, String tag) {
    this.request = request;
    this.clientIdentities = clientIdentities;
    this.tag = tag;
  }
}
