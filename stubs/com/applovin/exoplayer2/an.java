// Stand-in for the ads SDK's player copy: the player and its commands.
package com.applovin.exoplayer2;

public final class an {
   public static final class a_2 {
   }
}
