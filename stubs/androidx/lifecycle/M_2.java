// Replacement for androidx's process lifecycle owner under its shrunk name: started and resumed counts, whether pause and stop were sent, and its registry.
package androidx.lifecycle;

public class M_2 implements LifecycleOwner {
   public int startedCounter;
   public int resumedCounter;
   public boolean pauseSent = true;
   public boolean stopSent = true;
   public final Registry registry = new Registry(this);

   @Override
   public Lifecycle getLifecycle() {
      return registry;
   }

   public static final class Registry extends LifecycleRegistry {
      Registry(LifecycleOwner owner) {
         super(owner);
      }

      public void e(Lifecycle.Event event) {
         handleLifecycleEvent(event);
      }
   }
}
