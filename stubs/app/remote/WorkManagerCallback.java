// Replacement for WorkManager's IWorkManagerImplCallback: the binder a remote call answers on.
package app.remote;

import android.os.IInterface;

public interface WorkManagerCallback extends IInterface {
}
