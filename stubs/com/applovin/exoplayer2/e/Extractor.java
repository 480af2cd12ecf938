// Stand-in for AppLovin's copy of ExoPlayer's extractor.
package com.applovin.exoplayer2.e;

public interface Extractor {
}
