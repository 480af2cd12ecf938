// Stand-in for the JSON reader's source holder.
package I1;

public final class h_2 {
   public Object c;
}
