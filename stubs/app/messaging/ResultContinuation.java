// Stand-in for cloud messaging's RPC result step: hands the result bundle on.
package app.messaging;

import android.os.Bundle;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ResultContinuation implements SuccessContinuation<Bundle, Bundle> {
   public static final ResultContinuation instance = new ResultContinuation();

   @Override
   public Task<Bundle> then(Bundle result) {
      return Tasks.forResult(result);
   }
}
