// Replacement for DivKit's template container type: the logger its storage errors go to.
package i5;

public class p_2 {
   public Object d;
}
