// Replacement for Play services' service request, with the constructor and fields that the app's creator and writer use.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.parcel.TypedParcelCreator;

public class GetServiceRequest implements Parcelable {
  public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);
  public static final Scope[] q = new Scope[0];
  public static final Feature[] r = new Feature[0];
  public final int c;
  public final int d;
  public final int e;
  public final String f;
  public final IBinder g;
  public final Scope[] h;
  public final Bundle i;
  public final Account j;
  public final Feature[] k;
  public final Feature[] l;
  public final boolean m;
  public final int n;
  public final boolean o;
  public final String p;

  public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
      Scope[] scopes, Bundle extraArgs, Account clientRequestedAccount, Feature[] defaultFeatures, Feature[] apiFeatures,
      boolean supportsConnectionInfo, int connectionType, boolean requestingTelemetryConfiguration, String attributionTag) {
    c = version;
    d = serviceId;
    e = clientVersion;
    f = callingPackage;
    g = accountAccessor;
    h = scopes;
    i = extraArgs;
    j = clientRequestedAccount;
    k = defaultFeatures;
    l = apiFeatures;
    m = supportsConnectionInfo;
    n = connectionType;
    o = requestingTelemetryConfiguration;
    p = attributionTag;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TypedParcelCreator.writeGetServiceRequest(this, dest, flags);
  }
}
