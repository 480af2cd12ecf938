// Stand-in for the consent SDK's stored consent values: given out as JSON.
package userconsent;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class StoredInfoStore {
   public final Map<String, Object> infos = new HashMap<>();

   public JSONObject toJson() {
      return new JSONObject(infos);
   }
}
