// Stand-in for the ads SDK's service registry: its offline ping service.
package app.runtime;

import app.adutil.IntentLauncher;

public class Services {
   public static final Services instance = new Services();
   public final IntentLauncher intentLauncher = new IntentLauncher();
}
