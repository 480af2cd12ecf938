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
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.multiprocess.RemoteCoroutineWorker
import app.concurrent.ResultFuture
import app.div.DivContainer
import app.drawable.DrawableCache
import app.fonts.FontInfo
import app.function.NullaryFunction
import app.messaging.BindRequest
import app.messaging.MessagingTask
import app.prefs.PreferencesQueue
import app.storage.DeviceStorage
import app.visibility.VisibilityTracker
import app.widget.LayoutContainer
import app.work.impl.WorkManagerImpl
import com.google.android.gms.internal.ads.Sa
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    class Done(c: Context, p: WorkerParameters) : ListenableWorker(c, p) {
        override fun startWork() = ResultFuture<Result>().apply { set(Result.success()) }
    }

    class Boom(c: Context, p: WorkerParameters) : ListenableWorker(c, p) {
        override fun startWork(): ResultFuture<Result> = throw IllegalStateException("boom")
    }

    class Counting : Activity() {
        var recreated = 0
        override fun recreate() { recreated++ }
    }

    private val tasks = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor { it.run() }

    private fun worker(className: String?): ConstraintTrackingWorker {
        val factory = object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters) =
                when (name) { "done" -> Done(c, p); "boom" -> Boom(c, p); else -> null }
        }
        val input = Data.Builder().putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className).build()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executor { it.run() }, tasks, factory, { _, _, _ -> ResultFuture<Void>() }, { _, _, _ -> ResultFuture<Void>() })
        return ConstraintTrackingWorker(context, params)
    }

    private fun stored(w: ConstraintTrackingWorker, charging: Int) = w.also {
        WorkManagerImpl.getInstance(context).workDatabase.db.execSQL(
            "INSERT INTO workspec (id, worker_class_name, requires_charging) VALUES (?, ?, ?)", arrayOf(w.id.toString(), "x", charging))
    }

    @Test
    fun constraintTrackingDelegatesOnlyWhenItCan() {
        assertTrue(worker(null).startWork().get() is ListenableWorker.Result.Failure)
        assertTrue(worker("none").startWork().get() is ListenableWorker.Result.Failure)
        assertTrue(worker("done").startWork().get() is ListenableWorker.Result.Failure)
        val unmet = stored(worker("done"), 1)
        assertTrue(unmet.startWork().get() is ListenableWorker.Result.Retry)
        assertTrue(unmet.e)
        assertTrue(stored(worker("done"), 0).startWork().get() is ListenableWorker.Result.Success)
        assertTrue(stored(worker("boom"), 0).startWork().get() is ListenableWorker.Result.Failure)
        val unmetThrowing = stored(worker("boom"), 0).apply { e = true }
        assertTrue(unmetThrowing.startWork().get() is ListenableWorker.Result.Retry)
    }

    @Test
    fun recreateFadeQueueAndBindTimeout() {
        val activity = Robolectric.buildActivity(Counting::class.java).setup().get()
        TaskRunnable(activity, 0).run()
        activity.finish()
        TaskRunnable(activity, 0).run()
        assertEquals(1, activity.recreated)

        val group = FrameLayout(context).apply { visibility = View.GONE }
        TaskRunnable(group, 1).run()
        assertEquals(View.VISIBLE, group.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(1f, group.alpha)

        val prefs = context.getSharedPreferences("q", 0)
        val queue = PreferencesQueue(prefs, "topics", ",").apply { queue.add("a"); queue.add("b") }
        TaskRunnable(queue, 2).run()
        assertEquals("a,b,", prefs.getString("topics", null))

        val request = BindRequest(Intent("send"))
        TaskRunnable(request, 3).run()
        assertTrue(request.taskCompletionSource.task.isSuccessful)
    }

    @Test
    fun cancelledFuturesCancelTheirJobs() {
        val remote = RemoteCoroutineWorker()
        remote.h.set("done")
        assertFalse(remote.g.isCancelled)
        val other = RemoteCoroutineWorker()
        other.h.cancel(false)
        assertTrue(other.g.isCancelled)
        val coroutine = CoroutineWorker()
        coroutine.future.cancel(true)
        assertTrue(coroutine.job.isCancelled)
    }

    @Test
    fun functionsActivityReportsAndLocales() {
        var called = 0
        TaskRunnable(NullaryFunction { called++ }, 6).run()
        assertEquals(1, called)

        val executor = androidx.activity.h_2().apply { b = Runnable { called++ } }
        TaskRunnable(executor, 8).run()
        TaskRunnable(executor, 8).run()
        val reporter = androidx.activity.m_2 { called++ }
        TaskRunnable(reporter, 9).run()
        TaskRunnable(reporter, 9).run()
        assertEquals(3, called)

        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
            .use { it.write("<locales application_locales=\"fr\"/>".toByteArray()) }
        TaskRunnable(context, 10).run()
        val manager = context.getSystemService(LocaleManager::class.java)
        assertEquals(LocaleList.forLanguageTags("fr"), manager.applicationLocales)
        val holder = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
        assertEquals(1, context.packageManager.getComponentEnabledSetting(holder))
        assertTrue(androidx.appcompat.app.t_2.h)
    }

    @Test
    fun emojiLoadReportsFailureAndCleansUp() {
        val failures = mutableListOf<Throwable>()
        val callback = object : androidx.emoji2.text.LoaderCallback {
            override fun onLoaded(metadataRepo: Sa) {}
            override fun onFailed(error: Throwable) { failures.add(error) }
        }
        val loader = androidx.emoji2.text.q_2(context, FontInfo(null, 400, false, 1), callback)
        TaskRunnable(loader, 11).run()
        assertEquals("fetchFonts result is not OK. (1)", failures.single().message)
        assertNull(loader.h)
    }

    @Test
    fun postedViewAndStateSteps() {
        val scheduled = mutableListOf<Runnable>()
        val storage = DeviceStorage { scheduled.add(it) }
        TaskRunnable(storage, 12).run()
        assertEquals(storage, (scheduled.single() as MessagingTask).storage)

        for ((target, kind) in listOf(com.applovin.exoplayer2.a.a_2() to 13, com.applovin.exoplayer2.m.a.i_2() to 14,
                com.applovin.exoplayer2.ui.d_2() to 15, com.monetization.ads.mediation.banner.d_2() to 16)) {
            TaskRunnable(target, kind).run()
        }
        val splash = Robolectric.buildActivity(PHSplashActivity::class.java).setup().get()
        TaskRunnable(splash, 18).run()
        assertTrue(splash.isFinishing)

        val layout = LayoutContainer(context).apply { layout(0, 0, 10, 10) }
        TaskRunnable(layout, 19).run()
        assertTrue(layout.isLayoutRequested)

        val released = mutableListOf<View>()
        val container = DivContainer(context) { released.add(it) }
        val child = View(context)
        container.addView(child)
        TaskRunnable(container, 20).run()
        assertEquals(listOf(child), released)
        assertEquals(0, container.childCount)

        val tracker = VisibilityTracker().apply { dispatchScheduled = true }
        TaskRunnable(tracker, 21).run()
        assertFalse(tracker.dispatchScheduled)

        val cache = DrawableCache().apply { isDirty = true; current = ColorDrawable() }
        TaskRunnable(cache, 23).run()
        assertEquals(cache.current, cache.shown)
        assertFalse(cache.isDirty)
    }
}
