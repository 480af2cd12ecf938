// Replacement for the app's log levels.
package levels;

public enum LogLevel {
   ERROR
}
