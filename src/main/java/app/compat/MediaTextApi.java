package app.compat;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.ThemedSpinnerAdapter;

import java.nio.ByteBuffer;

/**
 * Static forwarders for notification action, media playback, spinner theming, static layout and
 * audio track calls. Each forwards to a single platform method.
 */
public abstract class MediaTextApi {
   public static android.app.Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent pendingIntent) {
      return new android.app.Notification.Action.Builder(icon, title, pendingIntent);
   }

   public static PlaybackParams createPlaybackParams() {
      return new PlaybackParams();
   }

   /**
    * Throws ClassCastException for other adapters, so check isThemedSpinnerAdapter first.
    */
   public static ThemedSpinnerAdapter asThemedSpinnerAdapter(Object adapter) {
      return (ThemedSpinnerAdapter)adapter;
   }

   public static boolean isThemedSpinnerAdapter(Object adapter) {
      return adapter instanceof ThemedSpinnerAdapter;
   }

   public static void setTextDirectionHeuristic(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
      builder.setTextDirection(heuristic);
   }

   public static StaticLayout.Builder withIncludePad(StaticLayout.Builder builder) {
      // Adds extra top and bottom padding for ascenders and descenders.
      return builder.setIncludePad(true);
   }

   public static PlaybackParams withAudioFallbackMode(PlaybackParams params) {
      // FAIL makes playback report an error when the requested params cannot be honoured, instead
      // of degrading the audio.
      return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
   }

   public static int writeAudio(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timestampNs) {
      // Returns the bytes written or a negative error code.
      return track.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestampNs);
   }
}
