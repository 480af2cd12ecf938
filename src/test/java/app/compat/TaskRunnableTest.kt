/*
 * Tests ConstraintTrackingWorker, which hands work to a worker named in its input data, and
 * TaskRunnable, which is built from a target and an int and acts on that target when run. worker()
 * builds the delegating worker with a factory that knows only "done" and "boom", and on request
 * inserts a workspec row with a charging requirement. TaskRunnable is run directly on the test
 * thread; posted work is flushed through the main looper shadow where a case needs it.
 */
package app.compat

import android.app.Activity
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.work.*
import androidx.work.ListenableWorker.Result
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.concurrent.ResultFuture
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Completes at once with success, so delegating to it succeeds whenever constraints allow.
     */
    class Done(c: Context, p: WorkerParameters) : ListenableWorker(c, p) {
        override fun startWork() = ResultFuture<Result>().apply { set(Result.success()) }
    }

    /**
     * Throws from startWork, to check how a failing delegate is handled.
     */
    class Boom(c: Context, p: WorkerParameters) : ListenableWorker(c, p) {
        override fun startWork(): ResultFuture<Result> = throw IllegalStateException()
    }

    /**
     * Counts recreate calls instead of rebuilding the activity.
     */
    class Counting : Activity() {
        var recreated = 0
        override fun recreate() { recreated++ }
    }

    private fun worker(name: String?, charging: Int? = null): ConstraintTrackingWorker {
        val factory = object : WorkerFactory() {
            // Any other class name yields no worker, which must count as a failure.
            override fun createWorker(c: Context, n: String, p: WorkerParameters) = when (n) { "done" -> Done(c, p); "boom" -> Boom(c, p); else -> null }
        }
        val input = Data.Builder().putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", name).build()
        // Both executors run work inline on the calling thread, so no background threads take
        // part.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, { it.run() },
            WorkManagerTaskExecutor { it.run() }, factory, { _, _, _ -> ResultFuture<Void>() }, { _, _, _ -> ResultFuture<Void>() })
        // The row is keyed by this worker's id so the constraint lookup finds it; when charging is
        // null, no row is written.
        return ConstraintTrackingWorker(context, params).also { w ->
            if (charging != null) app.work.impl.WorkManagerImpl.getInstance(context).workDatabase.db.execSQL(
                "INSERT INTO workspec (id, worker_class_name, requires_charging) VALUES (?, 'x', ?)", arrayOf(w.id.toString(), charging))
        }
    }

    @Test
    fun constraintTrackingDelegatesOnlyWhenItCan() {
        // Each of these must fail: no class name, an unknown name, a known worker with no workspec
        // row, and a throwing worker whose row needs no charging.
        for (w in listOf(worker(null), worker("none"), worker("done"), worker("boom", 0))) assertTrue(w.startWork().get() is Result.Failure)
        val unmet = worker("done", 1)
        // A charging requirement that is not met gives Retry, not Failure.
        assertTrue(unmet.startWork().get() is Result.Retry)
        assertTrue(unmet.e)
        assertTrue(worker("done", 0).startWork().get() is Result.Success)
        assertTrue(worker("boom", 0).apply { e = true }.startWork().get() is Result.Retry)
    }

    @Test
    fun activityViewAndQueueSteps() {
        val activity = Robolectric.buildActivity(Counting::class.java).setup().get()
        // The first run asks the live activity to recreate; after finish() the same step must not
        // do so, which leaves the count at 1.
        TaskRunnable(activity, 0).run()
        activity.finish()
        TaskRunnable(activity, 0).run()
        assertEquals(1, activity.recreated)

        val group = FrameLayout(context).apply { visibility = View.GONE }
        TaskRunnable(group, 1).run()
        // The change is posted, so 400 ms of main-looper time is run before checking that the view
        // is visible and fully opaque.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(View.VISIBLE, group.visibility)
        assertEquals(1f, group.alpha)

        val prefs = context.getSharedPreferences("q", 0)
        // The queued items are written as one string with a separator after each one, so "a" and
        // "b" give "a,b,".
        TaskRunnable(app.prefs.PreferencesQueue(prefs, "topics", ",").apply { queue.add("a"); queue.add("b") }, 2).run()
        assertEquals("a,b,", prefs.getString("topics", null))

        val request = app.messaging.BindRequest(Intent("send"))
        TaskRunnable(request, 3).run()
        assertTrue(request.taskCompletionSource.task.isSuccessful)
    }

    @Test
    fun cancelledFuturesCancelTheirJobs() {
        val remote = androidx.work.multiprocess.RemoteCoroutineWorker()
        remote.h.set("done")
        val cancelled = androidx.work.multiprocess.RemoteCoroutineWorker()
        cancelled.h.cancel(false)
        // Of the two fresh workers, only the one whose future was cancelled may report
        // cancellation.
        assertEquals(false to true, remote.g.isCancelled to cancelled.g.isCancelled)
        val coroutine = CoroutineWorker()
        // Cancelling the worker's future must also cancel its coroutine job.
        coroutine.future.cancel(true)
        assertTrue(coroutine.job.isCancelled)
    }

    @Test
    fun functionsReportsLocalesAndEmoji() {
        var called = 0
        TaskRunnable(app.function.NullaryFunction { called++ }, 6).run()
        val executor = androidx.activity.FullyDrawnExecutor().apply { pendingReport = Runnable { called++ } }
        val reporter = androidx.activity.FullyDrawnReporter { called++ }
        // The nullary function adds 1, and the four runs in this loop may add only 2 more, so
        // repeated runs must not all fire again.
        for (i in 0..1) { TaskRunnable(executor, 8).run(); TaskRunnable(reporter, 9).run() }
        assertEquals(3, called)

        // This record file is what the step is expected to read and apply as the application
        // locales.
        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
            .use { it.write("<locales application_locales=\"fr\"/>".toByteArray()) }
        TaskRunnable(context, 10).run()
        assertEquals(LocaleList.forLanguageTags("fr"), context.getSystemService(LocaleManager::class.java).applicationLocales)
        val holder = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
        // 1 is COMPONENT_ENABLED_STATE_ENABLED: the step must enable the locales holder service.
        assertEquals(1, context.packageManager.getComponentEnabledSetting(holder))
        assertTrue(androidx.appcompat.app.t_2.frameworkSyncChecked)

        val results = mutableListOf<Any>()
        val callback = object : androidx.emoji2.text.LoaderCallback {
            override fun onLoaded(metadataRepo: com.google.android.gms.internal.ads.Sa) { results.add(metadataRepo) }
            override fun onFailed(error: Throwable) { results.add(error.message!!) }
        }
        // The unmodified font is expected to give the "Cannot read metadata." failure.
        val clock = ClassLoader.getSystemResource("fonts/AndroidClock.ttf").readBytes()
        // The clock font with a 'meta' table record added last, whose 'Emji' map holds "data".
        val tables = ByteBuffer.wrap(clock).getShort(4).toInt()
        // The table directory follows the 12-byte header, with one 16-byte record per table.
        val directory = 12 + tables * 16
        val emoji = ByteBuffer.allocate(clock.size + 48).put(clock, 0, directory)
        // Each record's offset field sits 8 bytes into the record (20 = 12 + 8); one inserted
        // 16-byte record shifts all table data by 16, so every offset grows by 16.
        for (i in 0 until tables) emoji.putInt(20 + i * 16, emoji.getInt(20 + i * 16) + 16)
        // The new record's checksum is 0, its offset is clock.size + 16 (the old file shifted by
        // the new record) and its length is 32.
        emoji.putShort(4, (tables + 1).toShort()).putInt(0x6D657461).putInt(0).putInt(clock.size + 16).putInt(32)
        // The table body follows the shifted old data: version 1, flags 0, reserved 0 and one data
        // map.
        emoji.put(clock, directory, clock.size - directory).putInt(1).putInt(0).putInt(0).putInt(1)
        // The map data starts 28 bytes into the table (16-byte header plus 12-byte map record) and
        // is 4 bytes long, which gives the 32-byte table; with the 16-byte record, that accounts
        // for the extra 48 bytes allocated.
        emoji.putInt(0x456D6A69).putInt(28).putInt(4).put("data".toByteArray())
        for ((name, bytes) in listOf("emoji.ttf" to emoji.array(), "clock.ttf" to clock)) {
            val font = java.io.File(context.filesDir, name).apply { writeBytes(bytes) }
            TaskRunnable(androidx.emoji2.text.FontMetadataLoader(context, app.fonts.FontInfo(android.net.Uri.fromFile(font), 400, false, 0), callback), 11).run()
        }
        // The last FontInfo argument is 0 for the loaders above and 1 here, and that 1 shows up in
        // the expected error message.
        val failing = androidx.emoji2.text.FontMetadataLoader(context, app.fonts.FontInfo(null, 400, false, 1), callback)
        TaskRunnable(failing, 11).run()
        assertEquals(ByteBuffer.wrap("data".toByteArray()), (results[0] as com.google.android.gms.internal.ads.Sa).b)
        assertEquals(listOf("Cannot read metadata.", "fetchFonts result is not OK. (1)"), results.drop(1))
        // After reporting the failure, the loader holds no callback.
        assertNull(failing.callback)
    }


    @Test
    fun postedStorageViewAndStateSteps() {
        val scheduled = mutableListOf<Runnable>()
        val storage = app.storage.DeviceStorage { scheduled.add(it) }
        TaskRunnable(storage, 12).run()
        // The step schedules exactly one MessagingTask carrying this storage instead of doing the
        // work inline.
        assertEquals(storage, (scheduled.single() as app.messaging.MessagingTask).storage)

        val layout = app.widget.LayoutContainer(context).apply { layout(0, 0, 10, 10) }
        TaskRunnable(layout, 19).run()
        // The layout pass happens first, so the step's layout request shows up as a change.
        assertTrue(layout.isLayoutRequested)

        val released = mutableListOf<View>()
        val container = app.div.DivContainer(context) { released.add(it) }
        val child = View(context).also { container.addView(it) }
        TaskRunnable(container, 20).run()
        // Every child must go to the release callback and then be removed.
        assertEquals(listOf(child), released)
        assertEquals(0, container.childCount)

        val tracker = app.visibility.VisibilityTracker().apply { dispatchScheduled = true }
        TaskRunnable(tracker, 21).run()
        assertFalse(tracker.dispatchScheduled)

        val cache = app.drawable.DrawableCache().apply { isDirty = true; current = ColorDrawable() }
        TaskRunnable(cache, 23).run()
        // The dirty cache must show its current drawable and clear the dirty flag.
        assertEquals(cache.current to false, cache.shown to cache.isDirty)
    }
}
