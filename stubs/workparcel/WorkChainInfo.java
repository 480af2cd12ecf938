// Replacement for WorkManager's work continuation info: what a continuation sends across processes.
package workparcel;

import work.WorkChain;

public class WorkChainInfo {
   public final String name;

   public WorkChainInfo(WorkChain chain) {
      name = chain.getName();
   }
}
