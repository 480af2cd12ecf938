/*
 * Runs one of many small, unrelated jobs on an untyped target, and the integer kind passed at
 * construction selects the job. Each run() casts target to the type that job expects, so a target
 * of the wrong type for its kind fails with a ClassCastException. The jobs cover bottom-sheet
 * settling, an RPC timeout, a task-runner worker loop, menu rebuilding, an auto-scroll frame,
 * lifecycle pause and stop dispatch, a Room invalidation refresh, app set ID expiry, consent-form
 * setup and ad-failure callbacks. Kind 9 and kind 22 delegate to the two helper methods, and the
 * auto-scroll job reposts this same runnable until it stops. Any kind that no branch matches falls
 * to the last branch, which treats target as an AdLoadTask.
 */
package app.tasks

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.T as ToolbarActionBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.x0_2
import androidx.core.view.ViewCompat
import androidx.core.widget.i_2
import androidx.lifecycle.E_2
import androidx.lifecycle.M_2
import androidx.lifecycle.Lifecycle
import androidx.preference.r_2
import androidx.preference.PreferenceGroupAdapter

import ch.qos.logback.core.net.AbstractSocketAppender

import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.ads.Sa
import com.google.android.gms.internal.ads.qh
import com.google.android.gms.internal.play_billing.D_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.tagged.TaggedHolder

import invalidation.InvalidationTracker
import invalidation.ObserverWrapper

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import menu.MenuBuilder
import text.StringFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ads.AdLoadTask
import ads.AdRequestTask

import org.json.JSONException
import org.json.JSONObject

import builders.SetBuilder

import app.consent.ConsentFailure
import consent.ConsentFormLauncher
import consent.ConsentFormRequest

import concurrent.TaskRunner
import dragging.DragHelper
import drawable.StateDrawable
import userconsent.ConsentFormHost
import app.consent.ConsentError
import userconsent.FormAssetsLoader
import app.consentform.FormErrorListener
import userconsent.StoredInfoStore
import appset.AppSetIdStore
import logging.Logger

/**
 * Runnable that performs one of several small jobs on [target], selected by [kind].
 */
class TaskRunnable constructor(val target: Any, val kind: Int) : Runnable {

    constructor(client: o_2, task: ClientTask) : this(task, 19)

    /**
     * The value is read and reset to NOT_SET in one synchronized block, so each pending value is
     * handed on at most once. setValue then runs after dataLock has been released.
     */
    private fun dispatchPendingValue() {
        val liveData = target as E_2
        val pending = synchronized(liveData.dataLock) {
            val value = liveData.pendingData
            liveData.pendingData = E_2.NOT_SET
            value
        }
        liveData.setValue(pending)
    }

    /**
     * Collects column 0 of every modification-log row flagged invalidated = 1, closes the cursor
     * and builds the result from those ids. The tracker's cleanup statement runs only when at
     * least one id was found, so an empty scan writes nothing. Kind 22 calls this inside its own
     * transaction, so the read and the cleanup commit together.
     */
    fun queryInvalidatedTables(): SetBuilder {
        val tracker = target as InvalidationTracker
        val tableIds = SetBuilder()
        val closeable = tracker.database.query(
            qh("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
            null
        ) as Closeable
        // On failure the catch closes the cursor with the thrown exception and then rethrows it.
        // On success the cursor is closed with null after the loop.
        try {
            val cursor = closeable as Cursor
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                D_2.closeFinally(closeable, e)
            }
        }
        D_2.closeFinally(closeable, null)
        val result = androidx.appcompat.app.a_2.build(tableIds)
        if (!result.backing.isEmpty()) {
            // Both checks throw when the cleanup statement is missing, and only after a non-empty
            // scan.
            if ((target as InvalidationTracker).cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = (target as InvalidationTracker).cleanupStatement
                ?: throw IllegalArgumentException("Required value was null.")
            statement.executeUpdateDelete()
        }
        return result
    }

    override fun run() {
        when (kind) {
            // Clearing posted lets a new settle step be posted. While the drag helper is still
            // moving, settling continues toward targetState. Once it stops, targetState is
            // committed, but only if the behavior's state is still 2.
            0 -> {
                val tracker = target as SettlingTracker
                tracker.posted = false
                val bottomSheetBehavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = bottomSheetBehavior.viewDragHelper
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(tracker.targetState)
                    }
                } else tracker.continueSettlingToState(tracker.targetState)
            }
            1 -> {
                // trySetException returns false when the source already holds a result, so a
                // response that arrived earlier is never replaced by the timeout. The warning is
                // logged only when the timeout wins.
                val source = target as TaskCompletionSource<*>
                val timeout = IOException("TIMEOUT")
                if (source.trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                    return
                } else return
            }
            2 -> (target as DragHelper).setDragState(0)
            3 -> {
                // Worker loop: each pass takes the next task while holding the runner's lock, and
                // a null task ends the loop and frees the thread. Timing and logging happen only
                // when FINE logging is enabled. Otherwise startNanos stays -1 and is never read.
                val runner = target as TaskRunner
                while (true) {
                    val nextTask = synchronized(runner) {
                        runner.awaitTaskToRun()
                    }
                    val task = nextTask ?: return
                    val queue = task.queue!!
                    val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNanos = if (isLoggable) run {
                        val now = System.nanoTime()
                        androidx.appcompat.app.a_2.log(task, queue, "starting")
                        now
                    }
                    else -1L

                    try {
                        TaskRunner.runTask(runner, task)
                    } catch (e: Throwable) {
                        try {
                            (runner.backend.value as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (isLoggable) {
                                val elapsed = androidx.appcompat.app.a_2.formatDuration(System.nanoTime() - startNanos)
                                androidx.appcompat.app.a_2.log(task, queue, "failed a run in " + elapsed)
                            }
                        }
                    }
                    if (isLoggable) {
                        val elapsed = androidx.appcompat.app.a_2.formatDuration(System.nanoTime() - startNanos)
                        androidx.appcompat.app.a_2.log(task, queue, "finished run in " + elapsed)
                    }
                }
            }
            4 -> {
                try {
                    // Only the IllegalStateException whose message matches exactly is swallowed.
                    // Any other message, including null, is rethrown.
                    androidx.activity.g_2.superOnBackPressed(target as androidx.activity.g_2)
                } catch (e: IllegalStateException) {
                    val message = e.message
                    if (!TextUtils.equals(message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                }
            }
            5 -> {
                // Rebuilds the options menu. Updates are suspended, when the menu is a
                // MenuBuilder, while it is cleared and refilled, and resumed in finally even if a
                // callback throws. If either create or prepare returns false, the menu is cleared
                // again, so no half-built items stay visible.
                val actionBar = target as ToolbarActionBar
                val callback = actionBar.windowCallback

                val menu = actionBar.t()

                val menuBuilder = if (menu is MenuBuilder) menu else null
                menuBuilder?.suspendUpdates()
                try {
                    menu.clear()
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.resumeUpdates()
                }
            }
            6 -> {
                // resolveHoverRunnable is nulled before the drawable state is refreshed, which
                // marks this posted job as having run.
                val view = target as x0_2
                view.resolveHoverRunnable = null
                view.drawableStateChanged()

            }
            7 -> (target as Toolbar).showOverflowMenu()
            8 -> {
                // one step of the auto-scroll animation
                val helper = target as androidx.core.widget.h_2
                // A reset restarts the scroller at the current animation time. A stopTime of -1
                // means no stop has been requested, so only canTargetScroll() can end the
                // animation until a stop is set.
                if (helper.animating) {
                    val scroller = helper.scroller
                    if (helper.needsReset) {
                        helper.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.deltaTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Scrolling stops once the scroller's stop time plus its ramp-down has passed, or
                    // when canTargetScroll() reports that no further scrolling is possible.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown || !helper.canTargetScroll()) {
                        helper.animating = false
                    } else {
                        val targetView = helper.target
                        if (helper.needsCancel) {
                            helper.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // ACTION_CANCEL ends any touch gesture in progress on the target before
                            // scrolling begins.
                            MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                                .also {
                                    targetView.onTouchEvent(it)
                                    it.recycle()
                                }
                        }
                        // deltaTime is zero only when start-up has not set it. A delta computed from
                        // zero would span the whole uptime.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        // The ramp value is taken at the current time. elapsed is measured from
                        // the previous frame, and deltaTime is then moved forward, so each frame
                        // scrolls only for its own gap.
                        val value = scroller.getValueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, with v = 0.5, a 16 ms gap and a target velocity of 2, the
                        // distance is 16 * 1 * 2 = 32.
                        val distance = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity).toInt()
                        i_2.b(helper.listView, distance)
                        // The runnable reposts itself for the next animation frame until animating
                        // is cleared.
                        ViewCompat.postOnAnimation(targetView, this)
                    }
                }
            }
            9 -> dispatchPendingValue()
            10 -> {
                val owner = target as M_2
                // The counters are read when this runnable fires, not when it was posted. A resume
                // that arrives in between leaves the resumed count above zero, and no pause is
                // sent.
                val resumedCount = owner.resumedCounter
                val lifecycleRegistry = owner.registry

                // ON_PAUSE is sent only when the resumed count has dropped to zero, and pauseSent
                // records that the pause happened.
                if (resumedCount == 0) {
                    owner.pauseSent = true
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP follows only when the started count is also zero and a pause has been
                // recorded, so stop never comes before pause.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            11 -> (target as androidx.preference.c_2).showSoftInput()
            12 -> {
                // The list reports itself through focusableViewAvailable.
                val group = (target as r_2).list
                group.focusableViewAvailable(group)
            }
            13 -> {
                (target as PreferenceGroupAdapter).updatePreferences()
            }

            14 -> {
                // Connects the appender's socket and dispatches its events on whatever thread runs
                // this job.
                val appender = target as AbstractSocketAppender<*>
                appender.connectSocketAndDispatchEvents()
            }

            15 -> {
                // Replaces the media view's backing API. Child views and the old component API are
                // dropped first. A new API is created from a loader built on the constructor
                // context, and it is attached before initialize is called with the same
                // constructor parameters.
                val mediaView = target as MediaView
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                mediaView.mMediaViewApi = DynamicLoaderFactory
                    .makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }

            16 -> {
                val connection = target as com.google.android.gms.common.api.internal.r_2
                connection.requestConnection()
            }
            17 -> {
                // The holder's value is cast to the connection type, and its client is
                // disconnected with a message that names the client's runtime class.
                val holder = target as TaggedHolder
                val client = (holder.value as com.google.android.gms.common.api.internal.r_2).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            18 -> {
                // Reports a sign-in failure to the coordinator's callback as a ConnectionResult
                // with SIGN_IN_REQUIRED.
                val coordinator = target as C_2
                coordinator.callback.onSignInFailed(ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED))
            }
            19 -> {
                throw NullPointerException()
            }
            20 -> {
                // SHOW_IMPLICIT asks for the soft keyboard on this view as an implicit request
                // rather than a forced one.
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            21 -> {
                // Expires the stored app set ID. A missing last-used time reads as -1 and nothing
                // is cleared. Otherwise the expiry is the last-used time plus a fixed offset, for
                // example 1000 + 33696000000 = 33696001000. Once the current time passes that
                // value, the ID and then the last-used time are removed, and each failed commit is
                // logged separately.
                val store = target as AppSetIdStore
                val preferences = AppSetIdStore.preferences(store.context as Context)
                val getLong = preferences.getLong("app_set_id_last_used_time", -1L)
                val currentApiVar = if (getLong != -1L) {
                    getLong + 33696000000L
                } else {
                    -1L
                }
                if (currentApiVar != -1L && System.currentTimeMillis() > currentApiVar) {
                    val context = store.context as Context
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        val packageName = context.packageName.toString()
                        Log.e(
                            "AppSet",
                            if (packageName.length != 0) {
                                "Failed to clear app set ID generated for App ".plus(
                                    packageName,
                                )
                            } else {
                                "Failed to clear app set ID generated for App "
                            },
                        )
                    }
                    // The last-used time is removed from the app_set_id_storage preferences
                    // obtained directly from the context, not through AppSetIdStore.preferences.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()
                    ) {
                        val str2 = context.packageName.toString()
                        Log.e(
                            "AppSet",
                            if (str2.length != 0) {
                                "Failed to clear app set ID last used time for App ".plus(
                                    str2,
                                )
                            } else {
                                "Failed to clear app set ID last used time for App "
                            },
                        )
                    }
                }
            }
            22 -> {
                // Refreshes Room's invalidation state. The database close lock's read lock is held
                // for the whole check and query, and it is released in finally even on the early
                // returns.
                val tracker = target as InvalidationTracker
                val readLock = tracker.database.closeLock.readLock()
                var set: Set<*>
                readLock.lock()
                try {
                    try {
                        // compareAndSet clears pendingRefresh, so among several queued runs only
                        // the one that clears it does the work. An uninitialized tracker skips the
                        // refresh without touching the flag.
                        if (!tracker.ensureInitialized() || !tracker.pendingRefresh.compareAndSet(true, false)) {
                            return
                        }
                        // If a transaction is already open on the writable database, the refresh
                        // is skipped and no nested transaction is started.
                        if (tracker.database.openHelper().writableDatabase.inTransaction()) {
                            return
                        }
                        val writableDatabase = tracker.database.openHelper().writableDatabase
                        writableDatabase.beginTransaction()
                        try {
                            val tables = queryInvalidatedTables()
                            writableDatabase.setTransactionSuccessful()
                            set = tables
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } catch (e: IllegalStateException) {
                        // A closed or failing database gives an empty set, so no observers are
                        // notified.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        set = emptySet<Any?>()
                    } catch (e: SQLiteException) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        set = emptySet<Any?>()
                    }
                } finally {
                    readLock.unlock()
                }
                if (!set.isEmpty()) {
                    // Observers are notified only for a non-empty set, and while holding
                    // observerMap's lock, so the map cannot change during the iteration.
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()

                        while (iterator.hasNext()) {
                            val entry = (iterator.next() as Map.Entry<*, *>)
                            (entry.value as ObserverWrapper).notifyTables(set)
                        }

                        Unit
                    }
                }
            }
            23 -> {
                // refreshState(true) updates the drawable's state, and invalidateSelf requests a
                // redraw so the new state becomes visible.
                val drawable = target as StateDrawable
                drawable.refreshState(true)
                drawable.invalidateSelf()

            }
            24 -> {
                val registry = target as Sa
                (registry.g as ThreadLocal<Any?>).set(java.lang.Boolean.TRUE)
            }
            25 -> {
                val error = ConsentError(4, "Web view timed out.")
                // getAndSet(null) takes the pending listener and clears it in one atomic step, so
                // the timeout error reaches a listener at most once. If another path has already
                // taken it, nothing is reported.
                val listener = (target as ConsentFormHost).pendingListener.getAndSet(null) as FormErrorListener?
                if (listener != null) {
                    listener.onFormError(error.toFormError())
                }
            }
            26 -> {
                // Builds the JSON asset message (app label, app icon and stored infos) and always
                // posts it to the form host's bridge. A JSONException stops the building, and the
                // message is sent with only the fields added before it.
                val loader = target as FormAssetsLoader
                val context: Context = loader.application as Application
                val assets = JSONObject()
                var iconUri: String? = null
                try {
                    assets.put(
                        "app_name",
                        context.packageManager.getApplicationLabel(context.applicationInfo)
                            .toString()
                    )
                    val applicationIcon =
                        context.packageManager.getApplicationIcon(context.applicationInfo)
                    if (applicationIcon != null) {
                        // The icon is drawn at its intrinsic size onto an ARGB_8888 bitmap and
                        // saved as PNG, which ignores the quality argument of 100.
                        val bitmap = Bitmap.createBitmap(
                            applicationIcon.intrinsicWidth,
                            applicationIcon.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        applicationIcon.setBounds(0, 0, canvas.width, canvas.height)
                        applicationIcon.draw(canvas)
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            byteArrayOutputStream
                        )
                        // NO_WRAP keeps line breaks out of the data URI.
                        val encoded = Base64.encodeToString(
                            byteArrayOutputStream.toByteArray(), Base64.NO_WRAP
                        )
                        iconUri = if (encoded.length != 0) {
                            "data:image/png;base64,".plus(encoded)
                        } else {
                            "data:image/png;base64,"
                        }
                    }
                    // When the application icon is null, iconUri stays null, and org.json's put
                    // with a null value leaves app_icon out of the object.
                    assets.put("app_icon", iconUri)
                    assets.put("stored_infos_map", (loader.storedInfos as StoredInfoStore).toJson())
                } catch (e: JSONException) {
                }
                (loader.formHost as ConsentFormHost).bridge.post(
                    "UMP_configureFormWithAppAssets",
                    assets.toString()
                )
            }
            27 -> {
                // The request's consent information is copied into the controller before anything
                // else runs. The form is read through a weak reference, so it can be null if it
                // has been collected.
                val request = target as ConsentFormRequest
                val controller = request.controller
                val consentInformation = request.consentInformation
                controller.consentInformation = consentInformation

                val weakReference = consentInformation.formProvider.formReference
                val form = weakReference.get()
                val listener = request.onComplete
                val consentManager = request.result

                if (form != null) {
                    val pendingListener = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    pendingListener.element = listener
                    // For statuses 3 and 1, the listener runs now and pendingListener.element is cleared, so the
                    // launcher below is not handed the same listener.
                    if (consentInformation.consentStatus() == 3 || consentInformation.consentStatus() == 1) {
                        Logger.tag("B0").debug(
                            StringFormatter.appendNumber(
                                consentInformation.consentStatus(), "Current status doesn't require consent: ",
                            ),
                        )
                        listener?.invoke()
                        controller.finishRequest()
                        pendingListener.element = null
                    } else {
                        Logger.tag("B0").debug("Consent is required")
                    }
                    // The form launcher runs on the main dispatcher. It receives pendingListener,
                    // so after the status branch above it sees either the original listener or
                    // null.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = ConsentFormLauncher(
                            controller,
                            request.activity,
                            consentManager,
                            request.onFormShown,
                            pendingListener,
                            null
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    // With no form, a failure result is recorded, the status is updated,
                    // inProgress is cleared and the request is finished, all before the listener
                    // is invoked. The listener therefore sees a completed request.
                    Logger.tag("B0").debug("No consent form available")
                    consentManager.result = ConsentFailure("No consent form available", null)
                    controller.updateStatus(consentManager)
                    controller.inProgress = false
                    controller.finishRequest()
                    listener?.invoke()
                }
            }
            28 -> {
                // A missing listener is skipped. A RemoteException from the callback is logged and
                // not rethrown.
                val adListener = (target as AdRequestTask).adapter.listener
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        Db.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            else -> {
                // Every kind that no branch above matches lands here, with target treated as an
                // AdLoadTask, and failure is reported to its listener the same way.
                val adListener = (target as AdLoadTask).listener
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        Db.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
        }
    }
}
