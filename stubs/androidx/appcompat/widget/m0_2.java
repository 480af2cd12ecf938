// Stand-in for an appcompat internal interface: told of an int.
package androidx.appcompat.widget;

public interface m0_2 {
   void l(int i);
}
