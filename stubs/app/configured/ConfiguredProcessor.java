// Stand-in for the purchase, ads and onboarding library's configured ad-provider processor: keeps what it is given.
package app.configured;

import app.processing.Processor;
import app.support.ProcessorSupport;
import config.ConfigKeys;
import kotlinx.coroutines.CoroutineScope;

public class ConfiguredProcessor implements Processor {
   public final CoroutineScope scope;
   public final ConfigKeys configuration;
   public final ProcessorSupport support;

   public ConfiguredProcessor(CoroutineScope scope, ConfigKeys configuration, ProcessorSupport support) {
      this.scope = scope;
      this.configuration = configuration;
      this.support = support;
   }
}
