// Stand-in for the consent SDK's form host: the pending load listener and the web view bridge.
package userconsent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormHost {
   public final AtomicReference<Object> pendingListener = new AtomicReference<>();
   public final FormBridge bridge = new FormBridge();
}
