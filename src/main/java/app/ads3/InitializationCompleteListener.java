package app.ads3;

import initialization.InitializationListener;
import initialization.MapProvider;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class InitializationCompleteListener implements InitializationListener {
    public final CancellableContinuation job;

    public InitializationCompleteListener(CancellableContinuationImpl job) {
        this.job = job;
    }

    @Override
    public final void onInitializationComplete(MapProvider status) {
        CancellableContinuation c = job;
        // Resumes only while active, so a completion arriving after cancellation or an earlier
        // resumption is ignored.
        if (c.isActive()) {
            c.resumeWith(status);
        }
    }
}
