/*
 * Checks the MediaTextApi wrappers around notification actions, playback params, spinner adapters,
 * static layouts and audio tracks. Each wrapper is called on a platform object, and the test
 * compares the value returned, or checks that the same instance comes back.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.widget.ArrayAdapter;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaTextApiTest {
  @Test
  public void buildsAPlatformAction() {
    Notification.Action action = MediaTextApi.createActionBuilder(null, "Reply", null).build();
    assertEquals("Reply", action.title.toString());
  }

  @Test
  public void playbackParamsFailOnUnsupportedSpeed() {
    PlaybackParams params = MediaTextApi.withAudioFallbackMode(MediaTextApi.createPlaybackParams());
    assertEquals(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL, params.getAudioFallbackMode());
  }

  @Test
  public void themedSpinnerAdapterCheckAndCast() {
    // ArrayAdapter implements ThemedSpinnerAdapter, so the check is true and the cast returns the
    // same object; a String is rejected.
    ArrayAdapter<String> themed = new ArrayAdapter<>(RuntimeEnvironment.getApplication(), 0);
    assertTrue(MediaTextApi.isThemedSpinnerAdapter(themed));
    assertSame(themed, MediaTextApi.asThemedSpinnerAdapter(themed));
    assertFalse(MediaTextApi.isThemedSpinnerAdapter("x"));
  }

  @Test
  public void staticLayoutOptions() {
    StaticLayout.Builder builder = StaticLayout.Builder.obtain("abc", 0, 3, new TextPaint(), 100);
    MediaTextApi.setTextDirectionHeuristic(builder, TextDirectionHeuristics.RTL);
    // withIncludePad hands back the builder it was given, so calls can be chained.
    assertSame(builder, MediaTextApi.withIncludePad(builder));
    // The build succeeds with the RTL heuristic set, and the 3 characters from index 0 to 3 of
    // "abc" make up the laid-out text.
    assertEquals(3, builder.build().getText().length());
  }

  @Test
  public void writesAudioWithoutBlocking() {
    AudioTrack track = new AudioTrack.Builder()
        .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(8000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
        .setBufferSizeInBytes(1024).build();
    // All 64 bytes must be reported as written, which fits well within the track's 1024-byte
    // buffer.
    int written = MediaTextApi.writeAudio(track, ByteBuffer.allocate(64), 64, 0L);
    assertEquals(64, written);
  }
}
