/*
 * For kinds 0 and 1, passes a load error to onLoadFailed and checks that it resumes the waiting
 * continuation with a failed result: an IllegalStateException carrying the error's message.
 */
package app.ads3;

import static org.junit.Assert.*;

import com.zipoapps.premiumhelper.util.B_2;
import org.junit.Test;

public class LoadFailedCallbackTest {
    @Test
    public void failureResumesTheLoadWithAFailedResult() {
        for (int kind = 0; kind < 2; kind++) {
            Waiting load = new Waiting();
            new LoadFailedCallback(load.job, kind).onLoadFailed(new LoadError("no fill"));
            assertEquals("no fill", ((B_2) load.result).b.getMessage());
            assertTrue(((B_2) load.result).b instanceof IllegalStateException);
        }
    }
}
