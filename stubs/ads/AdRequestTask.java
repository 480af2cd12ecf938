// Stand-in for the ads SDK's ad request task: the adapter it runs.
package ads;

public class AdRequestTask {
   public final AdLoadTask adapter;

   public AdRequestTask(AdLoadTask adapter) {
      this.adapter = adapter;
   }
}
