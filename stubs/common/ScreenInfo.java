// Stand-in for the consent SDK's screen info record: holds the size, density and insets it is given.
package common;

import java.util.ArrayList;
import java.util.List;

public class ScreenInfo {
   public Integer width;
   public Integer height;
   public Double density;
   public List<Object> insets = new ArrayList<>();
}
