// Stand-in for the messaging library's intent handler.
package app.components;

import android.content.Intent;

public interface IntentHandler {
   void handle(Intent intent);
}
