/*
 * Checks how AdUnitIds picks ad unit ids from the shared RemoteConfig map: mode 0 reads the
 * alternate keys, and mode 1 gives fixed ids when passed true and the configured ids when passed
 * false.
 */
package app.ads;

import static org.junit.Assert.*;

import config.ConfigKeys;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import premium.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdUnitIdsTest {
   @Test
   public void alternateModeReadsAltKeysAndKeepsEmpty() {
      RemoteConfig.instance.config.put(ConfigKeys.ALT_BANNER_ID, "alt-banner");
      AdUnitIds ids = new AdUnitIds(0);
      assertEquals("alt-banner", ids.getBannerAdUnitId(true));
      // A key absent from the map comes back as an empty string.
      assertEquals("", ids.getNativeAdUnitId(false));
      RemoteConfig.instance.config.put(ConfigKeys.ALT_REWARDED_ID, null);
      // An explicit null entry is not turned into an empty string; the getter throws instead.
      assertThrows(NullPointerException.class, () -> ids.getRewardedAdUnitId(false));
   }

   @Test
   public void primaryModeGivesTestIdsOrConfiguredIds() {
      RemoteConfig.instance.config.put(ConfigKeys.BANNER_ID, "banner");
      RemoteConfig.instance.config.put(ConfigKeys.REWARDED_ID, "rewarded");
      AdUnitIds ids = new AdUnitIds(1);
      assertEquals("ca-app-pub-3940256099942544/6300978111", ids.getBannerAdUnitId(true));
      assertEquals("ca-app-pub-3940256099942544/5224354917", ids.getRewardedInterstitialAdUnitId(true));
      assertEquals("ca-app-pub-3940256099942544/1033173712", ids.getInterstitialAdUnitId(true));
      assertEquals("banner", ids.getAppOpenAdUnitId(false));
      assertEquals("rewarded", ids.getRewardedAdUnitId(false));
      // Mode 1 also gives an empty string for a key that holds nothing.
      assertEquals("", ids.getNativeAdvancedAdUnitId(false));
   }
}
