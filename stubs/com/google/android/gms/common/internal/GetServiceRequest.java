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
  public static final Scope[] DEFAULT_SCOPES = new Scope[0];
  public static final Feature[] DEFAULT_FEATURES = new Feature[0];
  public final int version;
  public final int serviceId;
  public final int clientVersion;
  public final String callingPackage;
  public final IBinder accountAccessor;
  public final Scope[] scopes;
  public final Bundle extraArgs;
  public final Account clientRequestedAccount;
  public final Feature[] defaultFeatures;
  public final Feature[] apiFeatures;
  public final boolean supportsConnectionInfo;
  public final int connectionType;
  public final boolean requestingTelemetryConfiguration;
  public final String attributionTag;

  /**
   * Null scopes, extras or feature arrays stay null here; Play services' constructor puts in the
   * empty default arrays and a new Bundle.
   */
  public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
      Scope[] scopes, Bundle extraArgs, Account clientRequestedAccount, Feature[] defaultFeatures, Feature[] apiFeatures,
      boolean supportsConnectionInfo, int connectionType, boolean requestingTelemetryConfiguration, String attributionTag) {
    this.version = version;
    this.serviceId = serviceId;
    this.clientVersion = clientVersion;
    this.callingPackage = callingPackage;
    this.accountAccessor = accountAccessor;
    this.scopes = scopes;
    this.extraArgs = extraArgs;
    this.clientRequestedAccount = clientRequestedAccount;
    this.defaultFeatures = defaultFeatures;
    this.apiFeatures = apiFeatures;
    this.supportsConnectionInfo = supportsConnectionInfo;
    this.connectionType = connectionType;
    this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
    this.attributionTag = attributionTag;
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
