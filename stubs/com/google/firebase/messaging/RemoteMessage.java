// Stand-in for Firebase messaging's remote message: holds the message's data bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcelable;

public final class RemoteMessage {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(23);
  public final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }
}
