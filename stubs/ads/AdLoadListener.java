// Stand-in for the ads SDK's remote ad listener.
package ads;

import android.os.RemoteException;

public interface AdLoadListener {
   void onAdFailedToLoad(int errorCode) throws RemoteException;
}
