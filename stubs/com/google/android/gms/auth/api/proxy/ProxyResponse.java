// Stand-in for Play services' sign-in auth proxy response: holds what it is given.
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class; only holds its constructor arguments.
 */
public final class ProxyResponse {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(25);
  public final int version;
  public final int gmsStatusCode;
  public final PendingIntent recoveryAction;
  public final int statusCode;
  public final Bundle headers;
  public final byte[] body;

  public ProxyResponse(int version, int gmsStatusCode, PendingIntent recoveryAction, int statusCode, Bundle headers, byte[] body) {
    this.version = version;
    this.gmsStatusCode = gmsStatusCode;
    this.recoveryAction = recoveryAction;
    this.statusCode = statusCode;
    this.headers = headers;
    this.body = body;
  }
}
