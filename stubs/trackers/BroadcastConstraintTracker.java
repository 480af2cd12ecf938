// Replacement for WorkManager's broadcast trackers: kind 0 charging, 1 battery not low, 4 storage not low, 2 network state.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

/**
 * Kinds 0 and 1 follow battery-changed broadcasts here, unlike WorkManager, which follows
 * charging-state or battery okay and low actions.
 */
public class BroadcastConstraintTracker extends ConstraintTracker {
    private final int kind;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readState(intent));
        }
    };

    public BroadcastConstraintTracker(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    private IntentFilter intentFilter() {
        if (kind == 4) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            return filter;
        }
        return new IntentFilter(kind == 2 ? ConnectivityManager.CONNECTIVITY_ACTION : Intent.ACTION_BATTERY_CHANGED);
    }

    private Object readState(Intent intent) {
        if (kind == 4) {
            return intent == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction());
        }
        if (kind == 2) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Unlike WorkManager's, this network state has no validated flag.
            return new NetworkState(info != null && info.isConnected(), manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
        }
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (kind == 0) {
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }

    @Override
    protected Object readSystemState() {
        return readState(context.registerReceiver(null, intentFilter()));
    }

    @Override
    protected void startTracking() {
        context.registerReceiver(receiver, intentFilter());
    }

    @Override
    protected void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
