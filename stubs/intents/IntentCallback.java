// Replacement for WorkManager's alarm dispatcher command queue: takes a command intent and its start id.
package intents;

import android.content.Intent;

public interface IntentCallback {
   void onIntent(Intent intent, int startId);
}
