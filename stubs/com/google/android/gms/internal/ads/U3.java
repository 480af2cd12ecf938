// Stand-in for the ads SDK's activity tracker: its listeners, application, timeout and the current activity.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class U3 implements Application.ActivityLifecycleCallbacks {
    public final List<V3_2> listeners = new ArrayList<>();
    public Activity c;
    public Application d;
    public boolean k;
    public long l;

    public void a(V3_2 listener) {
        listeners.add(listener);
    }

    public void b(V3_2 listener) {
        listeners.remove(listener);
    }

    public void c(Activity activity) {
        c = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
