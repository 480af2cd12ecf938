// Stand-in for DivKit's div model: the element that visibility actions belong to.
package divmodel;

public class Div {
}
