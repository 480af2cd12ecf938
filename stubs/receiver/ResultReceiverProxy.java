// Replacement for androidx.core's result receiver proxy: sends a result to a binder of another process.
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public final class ResultReceiverProxy implements IResultReceiver {
  public IBinder remote;

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void send(int resultCode, Bundle resultData) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
      data.writeInt(resultCode);
      if (resultData != null) {
        data.writeInt(1);
        resultData.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      remote.transact(ResultReceiverStub.TRANSACTION_send, data, null, Binder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
