// Replacement for androidx.core's MenuProvider: something that adds to a host's menu.
package app.coordinator;

public interface MenuEntryProvider {
}
