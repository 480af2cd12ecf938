// Stand-in for the ads SDK's copy of ExoPlayer's codec thread label source: the track type.
package app.settings;

public class SessionSettings {
   public final int d;

   public SessionSettings(int trackType, int kind) {
      d = trackType;
   }
}
