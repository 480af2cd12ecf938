// Stand-in for the ads SDK's initialization status: the adapter status map.
package initialization;

import java.util.Map;

public interface MapProvider {
    Map get();
}
