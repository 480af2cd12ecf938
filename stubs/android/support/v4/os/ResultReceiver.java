// Replacement for androidx.core's parcelable result receiver: hands each result to the callback it was rebuilt with.
package android.support.v4.os;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.parcel.TypedParcelCreator;

public class ResultReceiver implements Parcelable {
  public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);
  public IResultReceiver receiver;

  public void send(int resultCode, Bundle resultData) {
    if (receiver != null) {
      try {
        receiver.send(resultCode, resultData);
      } catch (RemoteException ignored) {
        // the receiving process is gone
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // With no receiver this writes null; androidx first creates one.
    dest.writeStrongBinder(receiver == null ? null : receiver.asBinder());
  }
}
