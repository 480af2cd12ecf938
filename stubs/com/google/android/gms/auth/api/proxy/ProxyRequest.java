// Stand-in for Play services' sign-in auth proxy request: holds what it is given.
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class; only holds its arguments.
 */
public final class ProxyRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(24);
  public final int version;
  public final String url;
  public final int httpMethod;
  public final long timeoutMillis;
  public final byte[] body;
  public final Bundle headers;

  public ProxyRequest(int version, String url, int httpMethod, long timeoutMillis, byte[] body, Bundle headers) {
    this.version = version;
    this.url = url;
    this.httpMethod = httpMethod;
    this.timeoutMillis = timeoutMillis;
    this.body = body;
    this.headers = headers;
  }
}
