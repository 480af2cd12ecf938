// Stand-in for the remote config fetch handler: its metadata.
package app.remoteconfig;

public final class ConfigFetchHandler {
   public final ConfigMetadata metadata;

   public ConfigFetchHandler(ConfigMetadata metadata) {
      this.metadata = metadata;
   }
}
