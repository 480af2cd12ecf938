// Replacement for androidx.activity's intent sender request, with its parcel constructor open to the app's creator.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * Has no Builder as androidx does, so outside this package a request can only be rebuilt from a
 * parcel.
 */
public final class IntentSenderRequest implements Parcelable {
  public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new TypedParcelCreator(19);
  private final IntentSender intentSender;
  private final Intent fillInIntent;
  private final int flagsMask;
  private final int flagsValues;

  IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
    this.intentSender = intentSender;
    this.fillInIntent = fillInIntent;
    this.flagsMask = flagsMask;
    this.flagsValues = flagsValues;
  }

  public IntentSenderRequest(Parcel in) {
    intentSender = in.readParcelable(IntentSender.class.getClassLoader());
    fillInIntent = in.readParcelable(Intent.class.getClassLoader());
    flagsMask = in.readInt();
    flagsValues = in.readInt();
  }

  public IntentSender getIntentSender() {
    return intentSender;
  }

  public Intent getFillInIntent() {
    return fillInIntent;
  }

  public int getFlagsMask() {
    return flagsMask;
  }

  public int getFlagsValues() {
    return flagsValues;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(intentSender, flags);
    dest.writeParcelable(fillInIntent, flags);
    dest.writeInt(flagsMask);
    dest.writeInt(flagsValues);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
