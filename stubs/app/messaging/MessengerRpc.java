// Stand-in for cloud messaging's RPC over a messenger: keeps what it sends; no answer comes.
package app.messaging;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class MessengerRpc {
   public final List<Bundle> sent = new ArrayList<>();

   /**
    * The task never completes here, unlike cloud messaging, which completes it with the reply.
    */
   public Task<Bundle> send(Bundle data) {
      sent.add(data);
      return new TaskCompletionSource<Bundle>().getTask();
   }
}
