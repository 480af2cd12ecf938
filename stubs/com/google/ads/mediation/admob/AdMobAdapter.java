// Stand-in for the ads SDK's mediation adapter: its class names the network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
