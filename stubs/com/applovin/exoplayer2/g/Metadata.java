// Stand-in for the ads SDK's player copy: a metadata value.
package com.applovin.exoplayer2.g;

public final class Metadata {
}
