// Replacement for logback's remote receiver stream client: the queue of events waiting for a remote receiver.
package logging;

import ch.qos.logback.core.net.server.Client;
import java.io.Serializable;
import java.util.concurrent.BlockingQueue;

public class QueueingClient implements Client {
   public final BlockingQueue<Serializable> queue;

   public QueueingClient(BlockingQueue<Serializable> queue) {
      this.queue = queue;
   }

   /**
    * This does nothing, while logback's client sends queued events to its receiver.
    */
   @Override
   public void run() {
   }

   @Override
   public void close() {
   }
}
