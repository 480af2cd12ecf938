// Stand-in for the purchase library's configuration: the app's default config values by key.
package com.zipoapps.premiumhelper.configuration.appconfig;

import java.util.HashMap;
import java.util.Map;

public class PremiumHelperConfiguration {
   public final Map<String, String> configMap = new HashMap<>();
}
