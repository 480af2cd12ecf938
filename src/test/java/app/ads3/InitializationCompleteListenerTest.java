/*
 * Sends two statuses to a listener that holds one waiting continuation and checks that only the
 * first is delivered, because the second call leaves the stored result untouched.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class InitializationCompleteListenerTest {
    @Test
    public void firstStatusResumesTheWaitingInit() {
        Waiting init = new Waiting();
        InitializationCompleteListener listener = new InitializationCompleteListener(init.job);
        LinkedHashMapFactory status = new LinkedHashMapFactory();
        listener.onInitializationComplete(status);
        listener.onInitializationComplete(SharedLinkedHashMapFactory.INSTANCE);
        assertSame(status, init.result);
    }
}
