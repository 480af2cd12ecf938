// Replacement for the SVG style: the CSS declarations it is given, by property name.
package O0;

import java.util.LinkedHashMap;
import java.util.Map;

public class l0_2 {
    public final Map<String, String> a = new LinkedHashMap<>();
}
