// Stand-in for the consent SDK's SDK info record: holds the version it is given.
package sdk;

public class SdkInfo {
   public String version;
}
