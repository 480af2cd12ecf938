// Replacement for Firebase's user agent publisher: joins the library versions, the component ones first.
package app.versions;

import app.platform.LibraryVersion;
import java.util.Set;

public final class VersionPublisher {
   private final Set<LibraryVersion> versions;
   private final VersionRegistry registry;

   public VersionPublisher(Set<LibraryVersion> versions, VersionRegistry registry) {
      this.versions = versions;
      this.registry = registry;
   }

   public String getUserAgent() {
      String agent = join(versions);
      return registry.versions.isEmpty() ? agent : agent + " " + join(registry.versions);
   }

   private static String join(Set<LibraryVersion> versions) {
      StringBuilder out = new StringBuilder();
      for (LibraryVersion v : versions) {
         out.append(out.length() == 0 ? "" : " ").append(v.name).append('/').append(v.version);
      }
      return out.toString();
   }
}
