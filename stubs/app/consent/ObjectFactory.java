// Stand-in for a consent SDK factory interface: makes one object on demand.
package app.consent;

public interface ObjectFactory {
    Object create();
}
