/*
 * Runs the resume action twice on one waiting continuation. The first run finds the continuation
 * active and resumes it with the shared empty status. The second run finds it already resumed, so
 * the cleared result stays null.
 */
package app.ads3;

import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ResumeIfActiveActionTest {
    @Test
    public void timeoutGivesTheEmptyStatusOnlyWhileWaiting() throws Exception {
        Waiting init = new Waiting();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResumeIfActiveAction(init.job, null));
        assertSame(SharedLinkedHashMapFactory.INSTANCE, init.result);
        init.result = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResumeIfActiveAction(init.job, null));
        assertNull(init.result);
    }
}
