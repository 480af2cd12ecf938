// Stand-in for the ads SDK's flag values: the values set by key; unset flags read as off.
package adsconfig;

import java.util.HashMap;
import java.util.Map;

public class FlagValues {
   public final Map<Object, Object> values = new HashMap<>();

   public Object a(Object key) {
      Object value = values.get(key);
      return value != null ? value : Boolean.FALSE;
   }
}
