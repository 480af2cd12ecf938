// Stand-in for the ads SDK's player copy: a player state value.
package com.applovin.exoplayer2;

public final class ac {
}
