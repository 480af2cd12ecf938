// Replacement for the SVG style: the CSS declarations it is given, by property name.
package O0;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public final Map<String, String> declarations = new LinkedHashMap<>();
}
