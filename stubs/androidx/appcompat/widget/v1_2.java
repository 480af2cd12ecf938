// Stand-in for an appcompat internal interface: told of an int.
package androidx.appcompat.widget;

public interface v1_2 {
   void r(int i);
}
