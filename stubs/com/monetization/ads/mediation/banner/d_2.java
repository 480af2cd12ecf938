// Stand-in for an ads SDK's mediated banner.
package com.monetization.ads.mediation.banner;

public class d_2 {
}
