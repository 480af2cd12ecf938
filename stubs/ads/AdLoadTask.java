// Stand-in for the ads SDK's mediation adapter wrapper: its listener.
package ads;

public class AdLoadTask {
   public AdLoadListener listener;
}
