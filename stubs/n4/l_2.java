// Stand-in for DivKit's size converter singleton.
package n4;

public class l_2 {
    public static final l_2 e = new l_2();
}
