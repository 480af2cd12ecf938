// Stand-in for an unknown library's holder: its value v.
package x4;

public final class a_2 {
   public Object v;
}
