// Replacement for the listener told of a processing error.
package app.listeners;

import app.errors.ProcessingException;

public interface ExceptionListener {
   void onError(ProcessingException e);
}
