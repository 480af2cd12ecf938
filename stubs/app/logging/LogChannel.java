// Replacement for the measurement SDK's log channel: writes "message: args" to the Android log and keeps the last line.
package app.logging;

import android.util.Log;

public class LogChannel {
    private final int priority;
    public String last;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void log(Object arg, String message) {
        write(message, arg);
    }

    public void log(Object arg, String message, Object arg2) {
        write(message, arg, arg2);
    }

    public void log(Object arg, String message, Object arg2, Object arg3) {
        write(message, arg, arg2, arg3);
    }

    private void write(String message, Object... args) {
        StringBuilder line = new StringBuilder(String.valueOf(message));
        String separator = ": ";
        for (Object arg : args) {
            line.append(separator).append(arg);
            separator = ", ";
        }
        last = line.toString();
        Log.println(priority, "FA", last);
    }
}
