// Replacement for a logging library's levels (to the Android log): only ERROR is used.
package levels;

public enum LogLevel {
   ERROR
}
