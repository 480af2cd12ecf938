// Replacement for the dependency injector's provider type of the consent SDK's component.
package app.consent;

public interface Provider {
}
