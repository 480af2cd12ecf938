// Stand-in for an unknown library's wrapper: holds what it is given.
package k4;

public final class b_2 {
   public final Object a;

   public b_2(Object a) {
      this.a = a;
   }
}
