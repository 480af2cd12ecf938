// Stand-in for the measurement service's upload side: its state, settings, network and queue database.
package app.measurement;

import android.database.DatabaseUtils;
import java.util.List;

public class MeasurementService {
    public List<Long> pendingUploadIds;
    public List<Long> skippedUploadIds;
    public final UploadSettings settings = new UploadSettings();
    public final MeasurementRuntime runtime;
    public final MeasurementDatabase database;
    public final NetworkMonitor network;
    public long uploadScheduleTime;
    public long uploadDisabledTime;
    public boolean uploadInProgress;
    public int scheduleCount;
    public int uploadCount;
    public int finishCount;

    public MeasurementService(MeasurementRuntime runtime, MeasurementDatabase database, NetworkMonitor network) {
        this.runtime = runtime;
        this.database = database;
        this.network = network;
    }

    public static void requireInitialized(Object component) {
        MeasurementRuntime.requireInitialized(component);
    }

    public MeasurementService scheduler() {
        return this;
    }

    public void checkOnWorkerThread() {
    }

    public void checkState() {
    }

    public MeasurementLog log() {
        return runtime.log;
    }

    /**
     * This stub only counts calls and sets no alarm or job, unlike the SDK's scheduler.
     */
    public void scheduleUpload() {
        scheduleCount++;
    }

    public boolean hasPendingUploads() {
        return DatabaseUtils.queryNumEntries(database.writableDatabase(), "queue") > 0;
    }

    public void uploadData() {
        uploadCount++;
    }

    public void finishUpload() {
        finishCount++;
    }
}
