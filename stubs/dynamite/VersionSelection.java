// Stand-in for the module loader's selection result: the two versions seen and the side chosen.
package dynamite;

public final class VersionSelection {
   public int localVersion;
   public int remoteVersion;
   public int selection;
}
