// Stand-in for the ads SDK's player view copy: a posted view step, not rebuilt.
package com.applovin.exoplayer2.ui;

public final class d_2 {
   public static void b(d_2 target) {
   }
}
