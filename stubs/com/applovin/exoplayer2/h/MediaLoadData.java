// Stand-in for the ads SDK's player copy: a media load value.
package com.applovin.exoplayer2.h;

public final class MediaLoadData {
}
