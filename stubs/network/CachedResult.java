// Stand-in for the ads SDK's copy of Volley's response: its cache entry.
package network;

import com.google.android.gms.internal.ads.G1;

public class CachedResult {
   public final G1 cacheEntry;

   public CachedResult(G1 cacheEntry) {
      this.cacheEntry = cacheEntry;
   }
}
