// Stand-in for an unknown library's source: c() hands on what it holds.
package k4;

public final class a_2 {
   public final Object a;

   public a_2(Object a) {
      this.a = a;
   }

   public static Object c(a_2 source) {
      return source.a;
   }
}
