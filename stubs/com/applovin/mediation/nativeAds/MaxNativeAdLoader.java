// Stand-in for AppLovin's native ad loader.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
}
