/*
 * Checks the MiscApi wrappers for pointer icons, media crypto patterns, notification flags, locale
 * lists and accessibility nodes. Each result is compared either with what the platform API returns
 * directly or with the value the wrapper was asked to set.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscApiTest {
  @Test
  public void handPointerIcon() {
    PointerIcon icon = MiscApi.getHandPointerIcon(RuntimeEnvironment.getApplication());
    assertEquals(PointerIcon.getSystemIcon(RuntimeEnvironment.getApplication(), PointerIcon.TYPE_HAND), icon);
  }

  @Test
  public void cryptoPatterns() {
    // The default pattern has 0 encrypted and 0 skipped blocks.
    MediaCodec.CryptoInfo.Pattern none = MiscApi.createDefaultCryptoPattern();
    assertEquals(0, none.getEncryptBlocks());
    assertEquals(0, none.getSkipBlocks());
    // The arguments must come back unchanged and in order: encrypt 1 block, skip 9.
    MediaCodec.CryptoInfo.Pattern cbcs = MiscApi.createCryptoPattern(1, 9);
    assertEquals(1, cbcs.getEncryptBlocks());
    assertEquals(9, cbcs.getSkipBlocks());
  }

  @Test
  public void notificationFlags() {
    Notification.Action.Builder action = new Notification.Action.Builder(null, "t", null);
    MiscApi.setAllowGeneratedReplies(action, false);
    assertFalse(action.build().getAllowGeneratedReplies());
    Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
    // History is set first so that clearing it has something to remove; afterwards the extra must
    // be absent from the built notification.
    builder.setRemoteInputHistory(new CharSequence[] {"hi"});
    MiscApi.clearRemoteInputHistory(builder);
    assertNull(builder.build().extras.getCharSequenceArray(Notification.EXTRA_REMOTE_INPUT_HISTORY));
  }

  @Test
  public void localeListEquality() {
    LocaleList base = LocaleList.forLanguageTags("en-US,fr");
    assertTrue(MiscApi.equalsLocaleList(LocaleList.forLanguageTags("en-US,fr"), base));
    // A null first list must compare unequal to a non-null one rather than throw.
    assertFalse(MiscApi.equalsLocaleList(null, base));
  }

  @Test
  public void importantForAccessibility() {
    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
    MiscApi.markImportantForAccessibility(info);
    assertTrue(info.isImportantForAccessibility());
  }
}
