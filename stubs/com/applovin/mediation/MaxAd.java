// Stand-in for AppLovin's loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
