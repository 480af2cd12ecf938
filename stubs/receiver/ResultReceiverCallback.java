// Replacement for androidx.core's result receiver interface: takes a result across a binder.
package receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {
  void send(int resultCode, Bundle resultData) throws RemoteException;
}
