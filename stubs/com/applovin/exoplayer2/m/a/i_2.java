// Stand-in for the ads SDK's player copy: a posted video step, not rebuilt.
package com.applovin.exoplayer2.m.a;

public final class i_2 {
   public static void a(i_2 target) {
   }
}
