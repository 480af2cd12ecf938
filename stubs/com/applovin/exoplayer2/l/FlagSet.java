// Stand-in for the ads SDK's player copy: a set of event flags.
package com.applovin.exoplayer2.l;

public final class FlagSet {
}
