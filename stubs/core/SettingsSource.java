// Stand-in for the crash reporter's settings provider.
package core;

public interface SettingsSource {
}
