// Replacement for DivKit's variable registry: a card's own variables by name.
package divcore;

import java.util.LinkedHashMap;
import variable.Variable;

public class VariableRegistry extends LinkedHashMap<String, Variable> {
}
