// Stand-in for the ads SDK's client flags: one shared set of flag values.
package adsconfig;

public class ClientFlags {
   public static final ClientFlags shared = new ClientFlags();
   public final FlagValues flags = new FlagValues();
}
