// Stand-in for the purchase, ads and onboarding library's configuration: its keys, and the values it is given.
package config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigKeys {
   public static final ConfigKey AD_PROVIDER = new ConfigKey("ad_provider", AdsProvider.ADMOB);
   public static final ConfigKey MODE = AD_PROVIDER;
   public static final ConfigKey MAIN_SKU = new ConfigKey("main_sku", "");
   public static final ConfigKey TERMS_URL = new ConfigKey("terms_url", "");
   public static final ConfigKey PRIVACY_URL = new ConfigKey("privacy_url", "");
   public static final ConfigKey BANNER_ID = new ConfigKey("ad_unit_admob_banner", "");
   public static final ConfigKey INTERSTITIAL_ID = new ConfigKey("ad_unit_admob_interstitial", "");
   public static final ConfigKey NATIVE_ID = new ConfigKey("ad_unit_admob_native", "");
   public static final ConfigKey NATIVE_ADVANCED_ID = new ConfigKey("ad_unit_admob_native_advanced", "");
   public static final ConfigKey REWARDED_ID = new ConfigKey("ad_unit_admob_rewarded", "");
   public static final ConfigKey REWARDED_INTERSTITIAL_ID = new ConfigKey("ad_unit_admob_rewarded_interstitial", "");
   public static final ConfigKey ALT_APP_OPEN_ID = new ConfigKey("ad_unit_applovin_app_open", "");
   public static final ConfigKey ALT_BANNER_ID = new ConfigKey("ad_unit_applovin_banner", "");
   public static final ConfigKey ALT_INTERSTITIAL_ID = new ConfigKey("ad_unit_applovin_interstitial", "");
   public static final ConfigKey ALT_NATIVE_ID = new ConfigKey("ad_unit_applovin_native", "");
   public static final ConfigKey ALT_NATIVE_ADVANCED_ID = new ConfigKey("ad_unit_applovin_native_advanced", "");
   public static final ConfigKey ALT_REWARDED_ID = new ConfigKey("ad_unit_applovin_rewarded", "");
   public static final ConfigKey ALT_REWARDED_INTERSTITIAL_ID = new ConfigKey("ad_unit_applovin_rewarded_interstitial", "");

   private final Map<String, Object> values = new HashMap<>();

   public Object get(ConfigKey key) {
      return values.containsKey(key.name) ? values.get(key.name) : key.defaultValue;
   }

   public void put(ConfigKey key, Object value) {
      values.put(key.name, value);
   }
}
