// Stand-in for the ads SDK's client signals reader: the request info it was given.
package adsignals;

public class ClientSignalsReader {
   public Object requestInfo;
}
