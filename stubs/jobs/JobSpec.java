// Replacement for WorkManager's work spec: the stored description of one job, with WorkManager's defaults.
package jobs;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import work.JobConstraints;

public class JobSpec {
   public final String id;
   public WorkInfo.State state = WorkInfo.State.ENQUEUED;
   public String workerClassName;
   public String inputMergerClassName;
   public Data input = Data.EMPTY;
   public Data output = Data.EMPTY;
   public long initialDelay;
   public long intervalDuration;
   public long flexDuration;
   public JobConstraints constraints = JobConstraints.NONE;
   public int runAttemptCount;
   public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
   public long backoffDelayDuration = 30000L;
   public long lastEnqueueTime;
   public long minimumRetentionDuration;
   public long scheduleRequestedAt = -1L;
   public boolean expedited;
   public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
   public int periodCount;

   public JobSpec(String id, String workerClassName) {
      this.id = id;
      this.workerClassName = workerClassName;
   }

   public JobSpec(String id, WorkInfo.State state, String workerClassName, String inputMergerClassName, Data input, Data output,
         long initialDelay, long intervalDuration, long flexDuration, JobConstraints constraints, int runAttemptCount,
         BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
         long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy, int periodCount) {
      this.id = id;
      this.state = state;
      this.workerClassName = workerClassName;
      this.inputMergerClassName = inputMergerClassName;
      this.input = input;
      this.output = output;
      this.initialDelay = initialDelay;
      this.intervalDuration = intervalDuration;
      this.flexDuration = flexDuration;
      this.constraints = constraints;
      this.runAttemptCount = runAttemptCount;
      this.backoffPolicy = backoffPolicy;
      this.backoffDelayDuration = backoffDelayDuration;
      this.lastEnqueueTime = lastEnqueueTime;
      this.minimumRetentionDuration = minimumRetentionDuration;
      this.scheduleRequestedAt = scheduleRequestedAt;
      this.expedited = expedited;
      this.outOfQuotaPolicy = outOfQuotaPolicy;
      this.periodCount = periodCount;
   }
}
