// Replacement for the measurement SDK's upload times.
package app.measurement;

import java.util.concurrent.atomic.AtomicLong;

public class UploadSettings {
    public final AtomicLong lastSuccessTime = new AtomicLong();
    public final AtomicLong lastFailureTime = new AtomicLong();
    public final AtomicLong backoffTime = new AtomicLong();
}
