// Replacement for androidx.activity's result holder, with its parcel constructor open to the app's creator.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * Unlike androidx, which gives a toString naming the result code, this stub has none, so it prints
 * as a plain object.
 */
public final class ActivityResult implements Parcelable {
  public static final Parcelable.Creator<ActivityResult> CREATOR = new TypedParcelCreator(18);
  private final int resultCode;
  private final Intent data;

  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  public ActivityResult(Parcel in) {
    resultCode = in.readInt();
    data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
  }

  public int getResultCode() {
    return resultCode;
  }

  public Intent getData() {
    return data;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(resultCode);
    dest.writeInt(data == null ? 0 : 1);
    if (data != null) {
      data.writeToParcel(dest, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
