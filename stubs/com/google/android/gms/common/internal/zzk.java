// Replacement for Play services' connection info holder, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;

public final class zzk {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(0);
  public Bundle c;
  public Feature[] d;
  public int e;
  public ConnectionTelemetryConfiguration f;
}
