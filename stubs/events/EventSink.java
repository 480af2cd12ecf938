// Stand-in for the crash reporter's event comparer.
package events;

public interface EventSink {
   boolean isEqual(int first, int second);
}
