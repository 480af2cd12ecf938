// Stand-in for the ads SDK's player copy: the player and its commands.
package com.applovin.exoplayer2;

public final class Player {
   public static final class Commands {
   }
}
