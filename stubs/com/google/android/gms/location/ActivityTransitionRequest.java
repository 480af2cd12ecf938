// Stand-in for Play services' location activity transition request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import java.util.ArrayList;

public final class ActivityTransitionRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(28);
  public final ArrayList<ActivityTransition> transitions;
  public final String tag;
  public final ArrayList<ClientIdentity> clientIdentities;
  public final String contextAttributionTag;

  /**
   * The transitions are taken as given, with no null, empty or duplicate check, unlike Play
   * services, which throws on those.
   */
  public ActivityTransitionRequest(ArrayList<ActivityTransition> transitions, String tag, ArrayList<ClientIdentity> clientIdentities, String contextAttributionTag) {
    this.transitions = transitions;
    this.tag = tag;
    this.clientIdentities = clientIdentities;
    this.contextAttributionTag = contextAttributionTag;
  }
}
