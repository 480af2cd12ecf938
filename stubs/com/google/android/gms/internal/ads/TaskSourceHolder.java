// Stand-in for the ads SDK's task holder: the task source that a continuation completes.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSourceHolder {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
}
