/*
 * Supplies ad unit ids for each ad format, reading them from the premium helper's remote config.
 * The mode set at construction picks the set of keys. Mode 0 reads the ALT_* keys and ignores the
 * test flag. Every other mode returns a fixed test id when test is true, and otherwise the value
 * of the primary key. In mode 0 an empty config value comes back as an empty string, while other
 * modes return the config value exactly as read.
 */
package app.ads;

import premium.RemoteConfig;

import config.ConfigKey;
import config.ConfigKeys;

import app.helpers.AppHelpers;

import adconfig.AdConfigBase;

public final class AdUnitIds extends AdConfigBase {
   /**
    * 0 selects the ALT_* config keys; any other value selects the primary keys and honours the
    * test flag.
    */
   public final int mode;
   public AdUnitIds(int mode) {
      super(27);
      this.mode = mode;
   }

   @Override
   public final String getAppOpenAdUnitId(boolean test) {
      // Only mode 0 has an app-open key of its own; other modes reuse the banner lookup, so
      // test=true there yields the banner test id.
      switch(this.mode) {
      case 0:
         // Reading the static Companion field makes sure the RemoteConfig class is initialized
         // before the helper is fetched.
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         ConfigKey key = ConfigKeys.ALT_APP_OPEN_ID;
         // The cast assumes the key holds a String; a value of any other type throws
         // ClassCastException.
         String adUnitId = (String)premiumHelper.config.get(key);
         // An empty value is mapped to null and then back to "" on the next line, so an empty
         // config entry returns "" rather than an id.
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      default:
         return getBannerAdUnitId(test);
      }
   }

   @Override
   public final String getBannerAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      // Mode 0 never looks at test, so the ALT banner key is used even for test requests.
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         ConfigKey key = ConfigKeys.ALT_BANNER_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         // The test branch skips the config lookup entirely and returns a fixed id.
         if (test) {
            adUnitId = "ca-app-pub-3940256099942544/6300978111";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.BANNER_ID;
            // No emptiness check here: whatever the config holds, including "", is returned
            // unchanged.
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }

   @Override
   public final String getInterstitialAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      // Same ALT lookup pattern as the banner, keyed by ALT_INTERSTITIAL_ID.
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         ConfigKey key = ConfigKeys.ALT_INTERSTITIAL_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         if (test) {
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.INTERSTITIAL_ID;
            // Returned as read, with no empty-string handling, unlike mode 0.
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }

   @Override
   public final String getNativeAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         ConfigKey key = ConfigKeys.ALT_NATIVE_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         if (test) {
            // The native and native-advanced test ids are the same string, so both formats share
            // one test unit.
            adUnitId = "ca-app-pub-3940256099942544/2247696110";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.NATIVE_ID;
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }

   @Override
   public final String getNativeAdvancedAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         // The ALT native-advanced key is separate from ALT_NATIVE_ID, so the two formats can
         // carry different ids in mode 0.
         ConfigKey key = ConfigKeys.ALT_NATIVE_ADVANCED_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         if (test) {
            adUnitId = "ca-app-pub-3940256099942544/2247696110";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.NATIVE_ADVANCED_ID;
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }

   @Override
   public final String getRewardedAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         // Rewarded uses its own ALT key; it does not fall back to interstitial or banner.
         ConfigKey key = ConfigKeys.ALT_REWARDED_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         if (test) {
            adUnitId = "ca-app-pub-3940256099942544/8691691433";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.REWARDED_ID;
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }

   @Override
   public final String getRewardedInterstitialAdUnitId(boolean test) {
      String adUnitId;
      switch(this.mode) {
      case 0: {
         RemoteConfig.Companion.getClass();
         RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
         ConfigKey key = ConfigKeys.ALT_REWARDED_INTERSTITIAL_ID;
         adUnitId = (String)premiumHelper.config.get(key);
         adUnitId = adUnitId.length() <= 0 ? null : adUnitId;
         return adUnitId == null ? "" : adUnitId;
      }
      default:
         if (test) {
            // Fixed test id for rewarded interstitial, distinct from the plain rewarded test id.
            adUnitId = "ca-app-pub-3940256099942544/5224354917";
         } else {
            RemoteConfig.Companion.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            ConfigKey key = ConfigKeys.REWARDED_INTERSTITIAL_ID;
            adUnitId = (String)premiumHelper.config.get(key);
         }
         return adUnitId;
      }
   }
}
