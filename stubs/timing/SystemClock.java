// Stand-in for the event transport's clock: made with its kind (1 for the wall clock); nothing reads the time here.
package timing;

public final class SystemClock {
   public SystemClock(int kind) {
   }
}
