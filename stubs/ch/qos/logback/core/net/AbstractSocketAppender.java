// Replacement for logback's socket appender base with its connect loop opened: sends queued events to the remote host.
package ch.qos.logback.core.net;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingDeque;

public class AbstractSocketAppender<E> {
   public final LinkedBlockingDeque<E> deque = new LinkedBlockingDeque<>();
   public String remoteHost;
   public int port;

   public void connectSocketAndDispatchEvents() {
      try (Socket socket = new Socket(remoteHost, port);
           ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
         E event;
         // Ends when empty, where logback blocks for events.
         while ((event = deque.poll()) != null) {
            out.writeObject((Serializable) event);
         }
         out.flush();
      } catch (IOException e) {
         System.err.println("connection to " + remoteHost + ":" + port + " failed: " + e);
      }
   }
}
