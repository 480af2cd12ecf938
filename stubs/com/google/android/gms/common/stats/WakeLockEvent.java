// Replacement for Play services' wake lock event, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.stats;

import android.os.Parcelable;
import java.util.List;

/**
 * Unlike Play services' class, which extends a Parcelable base, this stub is not Parcelable and
 * only holds what its constructor is given.
 */
public final class WakeLockEvent {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(17);
  public final int versionCode;
  public final long timeMillis;
  public final int eventType;
  public final String wakeLockName;
  public final int wakeLockType;
  public final List<String> callingPackages;
  public final String eventKey;
  public final long elapsedRealtime;
  public final int deviceState;
  public final String hostPackage;
  public final String secondaryWakeLockName;
  public final float beginPowerPercentage;
  public final long timeout;
  public final String codePackage;
  public final boolean acquiredWithTimeout;

  public WakeLockEvent(int versionCode, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState, String hostPackage, String secondaryWakeLockName, float beginPowerPercentage, long timeout, String codePackage, boolean acquiredWithTimeout) {
    this.versionCode = versionCode;
    this.timeMillis = timeMillis;
    this.eventType = eventType;
    this.wakeLockName = wakeLockName;
    this.wakeLockType = wakeLockType;
    this.callingPackages = callingPackages;
    this.eventKey = eventKey;
    this.elapsedRealtime = elapsedRealtime;
    this.deviceState = deviceState;
    this.hostPackage = hostPackage;
    this.secondaryWakeLockName = secondaryWakeLockName;
    this.beginPowerPercentage = beginPowerPercentage;
    this.timeout = timeout;
    this.codePackage = codePackage;
    this.acquiredWithTimeout = acquiredWithTimeout;
  }
}
