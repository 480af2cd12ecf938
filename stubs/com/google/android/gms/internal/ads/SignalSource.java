// Stand-in for the ads SDK's signal source: holds the two info tasks it is given.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;

public class SignalSource {
   public Task<?> fullInfoTask;
   public Task<?> baseInfoTask;
}
