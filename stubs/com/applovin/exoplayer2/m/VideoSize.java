// Stand-in for the ads SDK's player copy: a video size value.
package com.applovin.exoplayer2.m;

public final class VideoSize {
}
