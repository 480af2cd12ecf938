// Stand-in for the consent SDK's web view bridge: keeps each posted message.
package userconsent;

import java.util.ArrayList;
import java.util.List;

public class FormBridge {
   public final List<String[]> posted = new ArrayList<>();

   public void post(String name, String payload) {
      posted.add(new String[] {name, payload});
   }
}
