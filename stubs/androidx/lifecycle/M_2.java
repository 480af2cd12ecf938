// Replacement for androidx's process lifecycle owner under its shrunk names: started count c, resumed count d, pause sent e, stop sent f, registry h.
package androidx.lifecycle;

public class M_2 implements LifecycleOwner {
   public int c;
   public int d;
   public boolean e = true;
   public boolean f = true;
   public final Registry h = new Registry(this);

   @Override
   public Lifecycle getLifecycle() {
      return h;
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
