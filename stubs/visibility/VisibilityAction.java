// Stand-in for DivKit's visibility action model.
package visibility;

public class VisibilityAction {
}
