// Stand-in for the ads SDK's request builder data: holds what it is given.
package ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AdRequestData {
   public final Object testDevices = new HashSet<String>();
   public final Bundle networkExtras = new Bundle();
   public String contentUrl;
   public final List<String> neighboringContentUrls = new ArrayList<>();
}
