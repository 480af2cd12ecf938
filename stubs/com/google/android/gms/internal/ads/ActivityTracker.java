// Stand-in for the ads SDK's activity tracker: its listeners, application, timeout and the current activity.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final List<ActivityTrackerListener> listeners = new ArrayList<>();
    public Activity activity;
    public Application application;
    public boolean registered;
    public long timeout;

    public void addListener(ActivityTrackerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityTrackerListener listener) {
        listeners.remove(listener);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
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
