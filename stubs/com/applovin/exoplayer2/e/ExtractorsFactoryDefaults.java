// Stand-in for AppLovin's copy of ExoPlayer's default: extractors for a uri are the factory's plain ones.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public final class ExtractorsFactoryDefaults {
   public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
      return factory.createExtractors();
   }
}
