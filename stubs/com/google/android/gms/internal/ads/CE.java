// Stand-in for the ads SDK's audio track info: the renderer, group, track, parameters, support and check it is given.
package com.google.android.gms.internal.ads;

public final class CE {
    public final int renderer;
    public final pg group;
    public final int track;
    public final FE parameters;
    public final int support;
    public final boolean hasMappedVideoTracks;
    public final BE check;

    public CE(int renderer, pg group, int track, FE parameters, int support, boolean hasMappedVideoTracks, BE check) {
        this.renderer = renderer;
        this.group = group;
        this.track = track;
        this.parameters = parameters;
        this.support = support;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.check = check;
    }
}
