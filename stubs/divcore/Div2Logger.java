// Stand-in for DivKit's logger: a type only.
package divcore;

public class Div2Logger {
}
