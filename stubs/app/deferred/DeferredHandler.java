// Stand-in for the component runtime's deferred handler.
package app.deferred;

public interface DeferredHandler {
   void handle(Provider provider);
}
