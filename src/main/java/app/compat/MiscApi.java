/*
 * Static forwarders for pointer icons, media crypto patterns, notification action and builder
 * settings, locale comparison and accessibility flags.
 */
package app.compat;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class MiscApi {
   public static PointerIcon getHandPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
   }

   /**
    * Does nothing; callers can invoke it without effect.
    */
   public static void noOp() {
   }

   public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern() {
      // A 0/0 pattern has no encrypt/skip blocks, i.e. no pattern-based encryption.
      return new MediaCodec.CryptoInfo.Pattern(0, 0);
   }

   public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int pattern, int share) {
      return new MediaCodec.CryptoInfo.Pattern(pattern, share);
   }

   public static void setAllowGeneratedReplies(android.app.Notification.Action.Builder builder, boolean shouldAllow) {
      builder.setAllowGeneratedReplies(shouldAllow);
   }

   public static void clearRemoteInputHistory(android.app.Notification.Builder builder) {
      // Passing null clears any previously set remote input history.
      builder.setRemoteInputHistory((CharSequence[])null);
   }

   public static boolean equalsLocaleList(Object other, LocaleList baseList) {
      // Returns false when other is not a LocaleList with the same locales in the same order.
      return baseList.equals(other);
   }

   public static void markImportantForAccessibility(AccessibilityNodeInfo info) {
      info.setImportantForAccessibility(true);
   }
}
