// Replacement for Firebase's global library version registrar: the versions registered outside components.
package app.versions;

import app.platform.LibraryVersion;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
   /**
    * Null until assigned here, unlike Firebase's registrar, whose getInstance creates one.
    */
   public static VersionRegistry instance;
   public final Set<LibraryVersion> versions = new HashSet<>();

   public VersionRegistry(int kind) {
   }
}
