// Replacement for the event transport's upload conditions.
package scheduling;

public enum ScheduleFlag {
   NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
