// Replacement for the CSS rule: a selector, its declarations and where the sheet came from.
package O0;

public class o_2 {
    public q_2 a;
    public l0_2 b;
    public s_2 c;
}
