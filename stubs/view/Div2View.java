// Stand-in for DivKit's card view: a type only.
package view;

public class Div2View {
}
