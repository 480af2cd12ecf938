// Stand-in for the ads SDK's audio track info: the renderer, group, track, parameters, support and check it is given.
package com.google.android.gms.internal.ads;

public final class AudioTrackInfo {
    public final int renderer;
    public final TrackGroup group;
    public final int track;
    public final TrackSelectionParameters parameters;
    public final int support;
    public final boolean hasMappedVideoTracks;
    public final TrackSelectorCheck check;

    public AudioTrackInfo(int renderer, TrackGroup group, int track, TrackSelectionParameters parameters, int support, boolean hasMappedVideoTracks, TrackSelectorCheck check) {
        this.renderer = renderer;
        this.group = group;
        this.track = track;
        this.parameters = parameters;
        this.support = support;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.check = check;
    }
}
