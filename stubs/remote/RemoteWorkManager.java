// Replacement for WorkManager's remote service interface: enqueues a marshalled continuation.
package remote;

import android.os.RemoteException;
import app.remote.WorkManagerCallback;

public interface RemoteWorkManager {
   void enqueueContinuation(byte[] request, WorkManagerCallback callback) throws RemoteException;
}
