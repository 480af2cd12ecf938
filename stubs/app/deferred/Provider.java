// Stand-in for the component runtime's provider.
package app.deferred;

public interface Provider {
}
