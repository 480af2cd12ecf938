// Replacement for the listener told of an exception.
package app.listeners;

public interface ResultListener {
   void onException(Exception e);
}
