// Stand-in for the ads library's banner loader: its context, analytics, loaded banners by size, and the sizes it is asked to preload.
package ads.banner;

import android.content.Context;
import app.ads2.BannerAdWrapper;
import app.compat.ContextHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import premium.Analytics;

public class BannerLoader {
    public final Context context;
    public final Analytics analytics;
    public final Map<ContextHolder, BannerAdWrapper> loadedAds = new HashMap<>();
    public final List<ContextHolder> preloads = new ArrayList<>();
    public long loadStartTime;
    public boolean loading;

    public BannerLoader(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public static void finishLoading(BannerLoader loader) {
        loader.loading = false;
    }

    public void preload(ContextHolder size) {
        loading = true;
        preloads.add(size);
    }
}
