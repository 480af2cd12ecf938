// Stand-in for the purchase, ads and onboarding library's ad network choice.
package config;

public enum AdsProvider {
   ADMOB,
   APPLOVIN
}
