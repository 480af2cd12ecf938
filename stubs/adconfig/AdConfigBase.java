// Stand-in for the ads library's ad-unit-id provider base: one id getter per ad format; and a boolean read from a config source.
package adconfig;

import config.ConfigSource;

public abstract class AdConfigBase {
   public final int kind;

   public AdConfigBase(int kind) {
      this.kind = kind;
   }

   public abstract String getAppOpenAdUnitId(boolean test);

   public abstract String getBannerAdUnitId(boolean test);

   public abstract String getInterstitialAdUnitId(boolean test);

   public abstract String getNativeAdUnitId(boolean test);

   public abstract String getNativeAdvancedAdUnitId(boolean test);

   public abstract String getRewardedAdUnitId(boolean test);

   public abstract String getRewardedInterstitialAdUnitId(boolean test);

   public static boolean readFlag(ConfigSource source, String key, boolean defaultValue) {
      Object value = source.getConfigValue(source, key, String.valueOf(defaultValue));
      return value instanceof String ? Boolean.parseBoolean((String) value) : defaultValue;
   }
}
