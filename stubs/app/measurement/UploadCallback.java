// Replacement for the measurement SDK's upload response callback.
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResponse(String name, int status, IOException error, byte[] response, Map<?, ?> headers);
}
