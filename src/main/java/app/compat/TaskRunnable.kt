/*
 * Runs one of many small jobs from a single Runnable. run() casts the stored target to the type
 * its taskId selects and acts on it, so the id and the target's type must match or the cast throws
 * ClassCastException. Ids 0 to 22 have their own branches, and any other id treats the target as a
 * DrawableCache. Two longer jobs are split out. delegateWork starts a wrapped worker after its
 * constraints are checked and records Retry or Failure when it cannot start it. loadEmojiMetadata
 * builds emoji metadata from a fetched font and reports to the loader's callback under the
 * loader's lock.
 */
package app.compat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.multiprocess.RemoteCoroutineWorker

import app.ads.AdConfigBase
import app.concurrent.Cancellation
import app.consent.ConsentRequestBuilder
import app.dispatch.DispatchTask
import app.div.DivContainer
import app.divutil.ViewVisitors
import app.drawable.DrawableCache
import app.fonts.FontInfo
import app.function.NullaryFunction
import app.graphics.TypefaceCompat
import app.locale.LocaleStorage
import app.messaging.BindRequest
import app.messaging.MessagingTask
import app.os.LocaleListCompat
import app.os.LocaleListWrapper
import app.os.TraceSection
import app.prefs.PreferencesQueue
import app.scheduling.TaskScheduler
import app.storage.DeviceStorage
import app.visibility.VisibilityTracker
import app.widget.LayoutContainer
import app.work.CompatUtils
import androidx.work.Data
import androidx.work.ListenableWorker.Result.Failure
import app.work.Logger
import androidx.work.ListenableWorker.Result.Retry
import app.work.impl.WorkManagerImpl
import jobs.JobSpec as WorkSpec
import app.work.workers.WorkerLog

import com.google.android.gms.internal.ads.Nu
import com.google.android.gms.internal.ads.Sa
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity

import java.lang.ref.WeakReference
import java.nio.MappedByteBuffer
import java.util.ArrayDeque

/** Runs one of several small tasks on [target], chosen by [taskId]. */
class TaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {
    /**
     * No state changes between calls: each run reads only target and taskId, so posting the same
     * instance again repeats the same job.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so one that is being torn down is not
                // restarted.
                if (!activity.isFinishing) {
                    // From API 28 the plain recreate() is used and none of the reflective handles
                    // are touched.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        return
                    }
                    // On API 26/27 the activity is relaunched through the main thread by reflection.
                    val isOreo = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    // Reflection is tried only if at least one performStop handle was found, and
                    // on 26/27 the relaunch method must also exist; otherwise control falls
                    // through to the plain recreate() at the end.
                    val hasPerformStop =
                        ActivityRecreator.performStopTwoArgs != null || ActivityRecreator.performStopThreeArgs != null
                    if (hasPerformStop && (!isOreo || ActivityRecreator.relaunchMethod != null)) {
                        try {
                            // Both the activity token and the main thread object are read
                            // reflectively, and a null for either falls back to recreate().
                            val token = ActivityRecreator.tokenField[activity]
                            if (token == null) {
                                activity.recreate()
                                return
                            }
                            val mainThread = ActivityRecreator.mainThreadField[activity] ?: run {
                                activity.recreate()
                                return
                            }
                            val application = activity.application
                            // The callbacks are registered on the application before the relaunch
                            // call, so they are in place when the lifecycle events it causes
                            // arrive.
                            val callbacks = LifecycleCheckCallbacks(activity)
                            application.registerActivityLifecycleCallbacks(callbacks)
                            ActivityRecreator.mainHandler.post(Nu(callbacks, 2, token))
                            try {
                                if (isOreo) {
                                    // The relaunch is called with the token, and nulls, zero and
                                    // false for its remaining arguments.
                                    ActivityRecreator.relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // Queued in finally, so this follow-up task is posted whether the
                                // relaunch returns or throws.
                                ActivityRecreator.mainHandler.post(Nu(application, 3, callbacks))
                            }
                            return
                        } catch (e: Throwable) {
                            // Any reflective error, such as a failed access, invocation or cast,
                            // ends in the plain recreate() instead.
                            activity.recreate()
                            return
                        }
                    }
                    // Reached when the reflective handles needed for this API level are missing.
                    activity.recreate()
                }
            }

            1 -> {
                val viewGroup = target as ViewGroup
                // Alpha is set to 0 before the view is made visible, so the fade always starts
                // from fully transparent.
                viewGroup.alpha = 0f
                viewGroup.visibility = View.VISIBLE
                // Fades in over 250 ms. setListener(null) clears any listener that an earlier
                // animation left on the view's shared animator.
                viewGroup.animate().alpha(1f).setDuration(250L).setListener(null).start()
            }

            2 -> {
                val preferencesQueue = target as PreferencesQueue
                // The deque itself is the lock, so code that also synchronizes on it cannot change
                // the queue while it is being joined.
                synchronized(preferencesQueue.queue as ArrayDeque<*>) {
                    val editor = (preferencesQueue.preferences as SharedPreferences).edit()
                    val key = preferencesQueue.queueKey as String
                    val builder = StringBuilder()
                    // Every entry is followed by the separator, including the last one: entries a
                    // and b with separator "," give "a,b,".
                    for (entry in preferencesQueue.queue as ArrayDeque<*>) {
                        builder.append(entry as String)
                        builder.append(preferencesQueue.separator as String)
                    }
                    // commit() writes synchronously while the lock is still held, so the stored
                    // string matches the queue as it was at that moment.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            3 -> {
                val request = target as BindRequest
                // Acts as a timeout: it logs the intent action and completes the request's task
                // with null. trySetResult leaves an already completed task unchanged.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " Releasing WakeLock.")
                request.taskCompletionSource.trySetResult(null)
            }

            4 -> delegateWork()

            5 -> {
                val remoteCoroutineWorker = target as RemoteCoroutineWorker
                if (remoteCoroutineWorker.h.value is Cancellation) {
                    remoteCoroutineWorker.g.cancel(null)
                }
            }

            6 -> (target as NullaryFunction).invoke()

            7 -> (target as androidx.activity.g_2).invalidateMenu()

            8 -> androidx.activity.FullyDrawnExecutor.runPending(target as androidx.activity.FullyDrawnExecutor)

            9 -> (target as androidx.activity.FullyDrawnReporter).fullyDrawnReported()

            10 -> {
                // Below API 33 no locales are synced, but frameworkSyncChecked is still set
                // further down.
                if (Build.VERSION.SDK_INT >= 33) {
                    val context = target as Context
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The sync runs only while the holder component is not enabled. Enabling it
                    // afterwards makes this a one-time step.
                    if (context.packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val requestedAppLocales: LocaleListCompat
                        if (CompatUtils.isAtLeastTiramisu()) {
                            // The locale service is taken from the first live delegate that has a context.
                            var localeManager: Any? = null
                            for (reference in androidx.appcompat.app.t_2.activityDelegates) {
                                // Cleared references and delegates without a context are skipped.
                                val delegate = (reference as WeakReference<*>).get() as androidx.appcompat.app.t_2? ?: continue
                                val delegateContext = (delegate as androidx.appcompat.app.I_2).context ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            // With no locale service found, the list counts as empty, which leads
                            // into the restore step below.
                            requestedAppLocales = if (localeManager != null) {
                                val localeList: LocaleList = androidx.appcompat.app.LocaleManagerApi33.getApplicationLocales(localeManager)
                                LocaleListCompat(LocaleListWrapper(localeList))
                            } else {
                                LocaleListCompat.EMPTY
                            }
                        } else {
                            // Before Tiramisu the list kept in the static field is used, and null
                            // becomes EMPTY.
                            requestedAppLocales = androidx.appcompat.app.t_2.requestedAppLocales ?: LocaleListCompat.EMPTY
                        }
                        // Stored locales are pushed to the framework only when it reports no app
                        // locales, so a list already set there is not overwritten.
                        if (requestedAppLocales.impl.isEmpty()) {
                            val storedAppLocales = LocaleStorage.readStoredLocales(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                // forLanguageTags parses a comma-separated tag string such as
                                // "en-US,fr".
                                androidx.appcompat.app.LocaleManagerApi33.setApplicationLocales(systemService, androidx.appcompat.app.LocaleListApi24.forLanguageTags(storedAppLocales))
                            }
                        }
                        // DONT_KILL_APP, so changing the component state does not stop the running
                        // process.
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP,
                        )
                    }
                }
                // Set on every path of this branch, including below API 33 and when the component
                // was already enabled.
                androidx.appcompat.app.t_2.frameworkSyncChecked = true
            }

            11 -> loadEmojiMetadata()

            12 -> {
                val deviceStorage = target as DeviceStorage
                // Nothing is written here; a new task wrapping the same storage is handed to the
                // storage's scheduler.
                val task = MessagingTask(deviceStorage, 11)
                (deviceStorage.scheduler as TaskScheduler).schedule(task)
            }

            13 -> com.applovin.exoplayer2.a.AnalyticsCollector.x(target as com.applovin.exoplayer2.a.AnalyticsCollector)
            14 -> com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)
            15 -> com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2)
            16 -> com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)
            17 -> (target as PhDeleteAccountActivity).finish()
            18 -> (target as PHSplashActivity).f()
            19 -> (target as LayoutContainer).requestLayout()
            20 -> (target as DivContainer).run {
                // Each child goes through the release visitor before removeAllViews, because
                // afterwards the children can no longer be reached from the container.
                CompatUtils.children(this).forEach {
                    ViewVisitors.visit(releaseViewVisitor, it)
                }
                removeAllViews()
            }

            21 -> (target as VisibilityTracker).run {
                // Only resets the flag; nothing is dispatched by this task.
                dispatchScheduled = false
            }

            22 -> CoroutineWorker.a(target as CoroutineWorker)
            else -> {
                val drawableCache = target as DrawableCache
                // The cache is updated with its current value only when marked dirty. The flag is
                // cleared in both cases, so a second run does nothing until something marks it
                // dirty again.
                if (drawableCache.isDirty) {
                    drawableCache.update(drawableCache.current, true)
                }
                drawableCache.isDirty = false
            }
        }
    }

    /** Creates the delegate worker and starts it once its constraints are met. */
    private fun delegateWork() {
        val constraintTrackingWorker = target as ConstraintTrackingWorker
        // If the worker has already been cancelled, nothing is created, started or recorded.
        if (constraintTrackingWorker.f.value is Cancellation) {
            return
        }
        // The class to run comes from the input data under the ARGUMENT_CLASS_NAME key; null and
        // empty both fail the work.
        val className = constraintTrackingWorker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = Logger.get()
        if (className.isNullOrEmpty()) {
            logger.error(WorkerLog.TAG, "No worker to delegate to.")
            constraintTrackingWorker.f.set(Failure(Data.EMPTY))
            return
        }
        constraintTrackingWorker.g = constraintTrackingWorker.workerFactory.createWorker(constraintTrackingWorker.applicationContext, className, constraintTrackingWorker.c)
        // The factory may return null, for example for an unknown class name. This is a failure,
        // not a retry.
        if (constraintTrackingWorker.g == null) {
            logger.debug(WorkerLog.TAG, "No worker to delegate to.")
            constraintTrackingWorker.f.set(Failure(Data.EMPTY))
            return
        }
        val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
        // The spec is looked up by this worker's id, and a missing row fails the work.
        val workSpec = workManagerImpl.workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.id.toString())
        if (workSpec == null) {
            constraintTrackingWorker.f.set(Failure(Data.EMPTY))
            return
        }
        // A tracker is built over the shared trackers with this worker passed in, and it is given
        // only this one spec.
        val constraintsTracker = ConsentRequestBuilder(workManagerImpl.trackers, constraintTrackingWorker)
        constraintsTracker.replaceConstraints(AdConfigBase.listOf(workSpec) as Iterable<WorkSpec?>)
        // Unmet constraints record Retry instead of starting the delegate now.
        if (!constraintsTracker.isNotConstrained(constraintTrackingWorker.id.toString())) {
            logger.debug(WorkerLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
            constraintTrackingWorker.f.set(Retry())
            return
        }
        logger.debug(WorkerLog.TAG, "Constraints met for delegate $className")
        try {
            // The delegate was checked for null above, so the !! holds. The listener runs its
            // follow-up on the background executor once the delegate's future completes.
            val startWork = constraintTrackingWorker.g!!.startWork()
            startWork.addListener(DispatchTask(constraintTrackingWorker, 7, startWork), constraintTrackingWorker.backgroundExecutor)
        } catch (error: Throwable) {
            logger.logException(WorkerLog.TAG, "Delegated worker " + className + " threw exception in startWork.", error)
            // Under the worker's lock, the flag that the log message ties to unmet constraints
            // picks Retry. Otherwise the throw fails the work.
            synchronized(constraintTrackingWorker.d) {
                if (constraintTrackingWorker.e) {
                    logger.debug(WorkerLog.TAG, "Constraints were unmet, Retrying.")
                    constraintTrackingWorker.f.set(Retry())
                } else {
                    constraintTrackingWorker.f.set(Failure(Data.EMPTY))
                }
            }
        }
    }

    /** Fetches the emoji font, builds its metadata and reports the result to the loader's callback. */
    private fun loadEmojiMetadata() {
        val loader = target as androidx.emoji2.text.FontMetadataLoader
        synchronized(loader.lock) {
            // With no callback there is nobody to report to, so the font is not fetched.
            if (loader.callback == null) {
                return
            }
        }
        try {
            // fetchFont may throw, and any throw lands in the outer catch and is reported through
            // onFailed.
            val fontInfo: FontInfo = loader.fetchFont()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Only result code 0 continues. Any other code becomes a RuntimeException that carries
            // it: code 1 gives "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The two trace sections are nested, and each finally ends one, so begin and end calls
            // stay balanced even when opening the file throws.
            val metadata = try {
                TraceSection.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface: Typeface? = TypefaceCompat.IMPL.createFromFontInfo(loader.context, arrayOf(fontInfo), 0)
                val buffer: MappedByteBuffer? = com.google.android.play.core.appupdate.b_2.mmap(loader.context, fontInfo.uri)
                // Both the typeface and a memory-mapped buffer of the font file are required; a
                // null for either fails the load.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    TraceSection.begin("EmojiCompat.MetadataRepo.create")
                    Sa(typeface, androidx.appcompat.app.a_2.readMetadata(buffer))
                } finally {
                    TraceSection.end()
                }
            } finally {
                TraceSection.end()
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            // clearCallback() is called on both the success and the failure path.
            loader.clearCallback()
        } catch (error: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(error)
            }
            loader.clearCallback()
        }
    }
}
