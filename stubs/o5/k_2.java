// Stand-in for an unknown library's component: holds its value a.
package o5;

public final class k_2 {
   public final Object a;

   public k_2(Object a) {
      this.a = a;
   }
}
