// Stand-in for AppLovin's copy of ExoPlayer's extractors factory.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
   Extractor[] createExtractors();

   Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
