// Stand-in for DivKit's view facade that triggers are bound to: a type only.
package divcore;

public class BindingView {
}
