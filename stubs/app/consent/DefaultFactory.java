// Stand-in for the consent SDK's factory of defaults: one shared instance.
package app.consent;

public class DefaultFactory {
   public static final DefaultFactory INSTANCE = new DefaultFactory();
}
