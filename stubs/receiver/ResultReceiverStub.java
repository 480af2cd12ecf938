// Replacement for androidx.core's result receiver binder stub: the transaction code a result is sent under.
package receiver;

import android.os.IBinder;

public final class ResultReceiverStub {
  public static final int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION;
}
