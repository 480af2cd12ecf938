// Replacement for WorkManager's remote dispatcher: runs one call on a remote worker binder.
package app.remote;

import android.os.RemoteException;

public interface RemoteDispatcher {
   void execute(Object binder, WorkManagerCallback callback) throws RemoteException;
}
