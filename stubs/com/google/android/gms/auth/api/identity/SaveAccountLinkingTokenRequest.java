// Stand-in for Play services' sign-in account linking token request: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Not Parcelable, unlike Play services' class; it only holds its constructor arguments.
 */
public final class SaveAccountLinkingTokenRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(17);
  public final PendingIntent consentPendingIntent;
  public final String tokenType;
  public final String serviceId;
  public final ArrayList<String> scopes;
  public final String sessionId;
  public final int theme;

  public SaveAccountLinkingTokenRequest(PendingIntent consentPendingIntent, String tokenType, String serviceId, ArrayList<String> scopes, String sessionId, int theme) {
    this.consentPendingIntent = consentPendingIntent;
    this.tokenType = tokenType;
    this.serviceId = serviceId;
    this.scopes = scopes;
    this.sessionId = sessionId;
    this.theme = theme;
  }
}
