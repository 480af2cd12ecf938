// Stand-in for the component runtime's library version: a name and a version.
package app.platform;

public final class LibraryVersion {
   public final String name;
   public final String version;

   public LibraryVersion(String name, String version) {
      this.name = name;
      this.version = version;
   }
}
