// Replacement for WorkManager's one-time work request: id, spec and tags.
package work;

import java.util.Set;
import java.util.UUID;
import jobs.JobSpec;

public class JobRequest {
   public final UUID id;
   public final JobSpec spec;
   public final Set<String> tags;

   public JobRequest(UUID id, JobSpec spec, Set<String> tags) {
      this.id = id;
      this.spec = spec;
      this.tags = tags;
   }
}
