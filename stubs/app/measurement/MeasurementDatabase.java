// Stand-in for the measurement SDK's database: an in-memory SQLite upload queue.
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.List;

public class MeasurementDatabase extends SQLiteOpenHelper {
    public final Object runtime;
    public List<Long> failedUploadIds;

    public MeasurementDatabase(Context context, MeasurementRuntime runtime) {
        super(context, null, null, 1);
        this.runtime = runtime;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * This check and checkInitialized are empty in this stub, so they never throw, unlike the SDK,
     * which throws IllegalStateException off the worker thread or before initialization.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase writableDatabase() {
        return getWritableDatabase();
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public void markUploadsFailed(List<Long> ids) {
        failedUploadIds = ids;
    }
}
