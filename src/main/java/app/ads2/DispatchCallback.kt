/*
 * One class implements many callback interfaces; each instance captures two values and a selector,
 * and each interface method casts primary and secondary to the types its selected case expects.
 * Methods with a single body ignore selector and assume one fixed pair of types, so an instance
 * called through an interface that does not fit its captured values fails with ClassCastException.
 * The cases cover loading event batches from SQLite and joining their metadata, reading stored
 * values with expiry, deleting uploaded events and recording drops, creating components, handling
 * preference clicks, forwarding player analytics and continuing or completing tasks.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import androidx.preference.Preference
import app.actions.RawJsonAction
import app.ads.AdView
import app.ads.BaseAdView
import app.ads.OnPaidEventListener
import app.components.IntentHandler
import view.textutil.ServiceLauncher
import app.components.TaskExecutor
import app.configerrors.ThrottledFetchException
import app.consent.ConsentFailure
import app.ads3.ConsentManager
import app.consent.ConsentStatusHolder
import com.google.android.ump.FormError
import app.consentform.FormErrorListener
import app.coroutines.HandlerDispatcher
import app.deferred.DeferredHandler
import app.deferred.Provider
import app.registry.Component
import app.registry.ComponentContainer
import app.registry.ComponentFactory
import errors.ErrorCollector
import app.evaluation.StoredValueProvider
import app.expressions.ExpressionContext
import app.json.RawJson
import logging.Logger
import app.metrics.DropReason
import app.persistence.CriticalSection
import app.persistence.EventStore
import app.persistence.MetadataEntry
import app.persistence.PersistedEvent
import app.platform.LibraryVersion
import app.premium.OfferSource
import app.helpers.AppHelpers
import app.priority.Priority
import inject.ValueProvider
import app.rawjson.ErrorPolicy
import app.rawjson.RawJsonException
import app.rawjson.RawJsonRepository
import app.reporting.RawJsonRepositoryResult
import app.remoteconfig.ConfigFetchHandler
import app.settings.SettingsConfig
import app.sql.DatabaseHandle
import app.sql.SqlStatement
import app.sqlexec.StatementExecutor
import app.storage.DatabaseFunction
import app.storedvalue.IdFilter
import app.storedvalue.StoredValueException
import app.storedvalues.StoredValuesController
import app.system.PlatformVersion
import app.transport.TransportContext
import app.types.StoredValueType
import app.upload.Uploader
import app.values.StoredValue
import app.components.ComponentDispatcher
import app.revenue.AdValue
import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.Player
import com.applovin.exoplayer2.l.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference
import com.zipoapps.premiumhelper.ui.preferences.common.SafeClickPreference
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import com.zipoapps.premiumhelper.util.EmailUtils
import com.zipoapps.premiumhelper.util.PremiumHelperUtils
import kotlinx.coroutines.DisposableHandle
import org.json.JSONException
import java.util.Date

/**
 * Shared callback implementation; [selector] decides which callback this instance stands for,
 * [primary] and [secondary] carry its captured values.
 */
class DispatchCallback(
    @JvmField val primary: Any?,
    @JvmField val selector: Int,
    @JvmField val secondary: Any?,
) : OnPaidEventListener, OnCompleteListener<Any?>, Continuation<Any?, Any?>, ComponentFactory, DisposableHandle,
    Preference.OnPreferenceClickListener, DatabaseFunction, DeferredHandler, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>,
    CriticalSection, ValueProvider, StoredValueProvider, FormErrorListener {

    /**
     * Stores the key as primary and the launcher as secondary under selector 3, which then()
     * routes to removeEntry.
     */
    constructor(launcher: ServiceLauncher, key: String) : this(key, 3, launcher)

    /**
     * Locks on the launcher instance while removing the key from its requests; the task is
     * returned unchanged, so the continuation passes its result through.
     */
    private fun removeEntry(task: Task<*>): Any {
        val launcher = secondary as ServiceLauncher
        val key = primary as String
        synchronized(launcher) {
            launcher.requests.remove(key)
            return task
        }
    }

    /**
     * The failure is set on the status holder before updateStatus, so the manager receives a
     * holder that already carries the failure; inProgress is cleared only after finishRequest.
     */
    override fun onFormError(error: FormError) {
        val status = primary as ConsentStatusHolder
        val manager = secondary as ConsentManager
        val message = error.message
        Logger.tag("B0").log(message)
        status.result = ConsentFailure(message, error)
        manager.updateStatus(status)
        manager.finishRequest()
        manager.inProgress = false
    }

    /**
     * Takes up to loadBatchSize events at the context's own priority, then tops up from each other
     * priority in Priority order until the batch is full, and finally attaches each event's rows
     * from event_metadata. Example: batch size 50 with 30 events at the context's priority leaves
     * 20 for the first other priority; once the list holds 50, the loop stops.
     */
    override fun apply(db: Any?): Any? {
        val database = db as SQLiteDatabase
        val store = primary as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val transportContext = secondary as TransportContext
        val list = store.loadEvents(database, transportContext, batchSize)
        // Fill the remaining batch with events of the other priorities.
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                val size = list.size
                // Recomputed on each pass because the list grows; at zero or below no further
                // priority is queried.
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds an IN clause from the loaded ids, for example ids 4, 7 and 9 give event_id IN
        // (4,7,9), with commas only between ids.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        // Only event_id, name and value are selected, so the column indexes 0, 1 and 2 read below
        // follow that order.
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups rows by event id, creating each id's set the first time a row for it
                // appears.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            cursor.close()
        }
        // Replaces events in place through the list iterator, so the batch keeps its order; events
        // with no metadata rows stay exactly as loaded.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (!map.containsKey(event.id)) {
                continue
            }
            // Rebuilds the event with every metadata pair added and wraps it in a new
            // PersistedEvent with the same id and transport context.
            val eventBuilder = event.event.toBuilder()
            val eventId = event.id
            for (entry in map.getValue(eventId)) {
                eventBuilder.addMetadata(entry.key, entry.value)
            }
            val updated = eventBuilder.build()
            iterator.set(PersistedEvent(eventId, event.transportContext, updated))
        }
        return list
    }

    /**
     * Forwards the same provider to both captured handlers, primary first.
     */
    override fun handle(provider: Provider) {
        (primary as DeferredHandler).handle(provider)
        (secondary as DeferredHandler).handle(provider)
    }

    /**
     * Reports a paid impression with the ad unit id from primary, the value, and the adapter class
     * name from the view's response info, or null when there is no response info.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val adUnitId = primary as String
        val adView: BaseAdView = secondary as AdView
        val premiumHelper = AppHelpers.premiumHelper
        val responseInfo = adView.responseInfo
        val adapterName = responseInfo?.adapterClassName()
        premiumHelper.analytics.onPaidImpression(adUnitId, adValue, adapterName)
    }

    /**
     * Reads the raw JSON stored under stored_value_ followed by the name: cache first, then the
     * database for misses, caching what the database returns. Read errors go to errorCollector
     * instead of being thrown. An expired entry is deleted from database and cache and yields
     * null; otherwise the data's type field picks how it is parsed and the parsed value's
     * toValue() is returned.
     */
    override fun getStoredValue(name: String): Any? {
        val context = primary as ExpressionContext
        val errorCollector = secondary as ErrorCollector
        val controller = context.storedValues as StoredValuesController
        val key = "stored_value_$name"
        val repositoryLazy = controller.repository
        val repository = repositoryLazy.value
        val ids = listOf(key)
        val result: RawJsonRepositoryResult
        if (!ids.isEmpty()) {
            val missing = ids.toMutableSet()
            val found = ArrayList<RawJson>(ids.size)
            val cache = repository.cache
            // Cache hits go into found and leave missing, so only ids absent from the cache reach
            // the database.
            for (id in ids) {
                val cached = cache[id]
                if (cached != null) {
                    found.add(cached)
                    missing.remove(id)
                }
            }
            var loaded: List<RawJson> = emptyList()
            if (missing.isNotEmpty()) {
                val errors = ArrayList<RawJsonException>()
                val database = repository.database
                val description = "Read raw jsons with ids: $missing"
                val exceptions = ArrayList<Exception>()
                // Only SQLException and IllegalStateException are caught and wrapped with the
                // description; any other exception propagates out of this method.
                try {
                    loaded = database.readRawJsons(missing)
                } catch (e: SQLException) {
                    exceptions.add(RawJsonDatabaseErrors.wrap(database, e, description))
                } catch (e: IllegalStateException) {
                    exceptions.add(RawJsonDatabaseErrors.wrap(database, e, description))
                }
                errors.addAll(RawJsonRepository.toErrors(exceptions))
                val loadedResult = RawJsonRepositoryResult(loaded, errors)
                // Every row the database returned is put in the cache, so a later lookup of the
                // same key skips the database.
                for (rawJson in loaded) {
                    cache[rawJson.id] = rawJson
                }
                // Database rows come before cached ones in resultData; with a single key only one
                // of the two sources can supply it.
                result = RawJsonRepositoryResult(loadedResult.resultData + found, loadedResult.errors)
            } else {
                result = RawJsonRepositoryResult(found, emptyList())
            }
        } else {
            result = RawJsonRepositoryResult.EMPTY
        }
        for (error in result.errors) {
            errorCollector.logError(error)
        }
        // Only the first entry is used; no entry, or an entry whose data is null, gives null.
        val rawJson = result.resultData.firstOrNull()
        val storedValue: StoredValue?
        if (rawJson != null) {
            val data = rawJson.data
            if (data != null) {
                if (data.has("expiration_time")) {
                    val expirationTime = data.getLong("expiration_time")
                    // expiration_time is compared with the current time in milliseconds; a value
                    // equal to now already counts as expired.
                    if (System.currentTimeMillis() >= expirationTime) {
                        // Expired: delete the stored value and drop it from the cache.
                        val expiredRepository = repositoryLazy.value
                        val filter = IdFilter(key, 0)
                        val database = expiredRepository.database
                        val removedIds = LinkedHashSet<String>()
                        // removedIds is passed to the delete action and to the second statement;
                        // whatever ids it holds afterwards are evicted from the cache below.
                        val action = RawJsonAction(database, filter, removedIds, 4)
                        val executor = database.executor as StatementExecutor
                        // The delete runs under ABORT_TRANSACTION, while the second statement runs
                        // under SKIP_ELEMENT and only its errors are logged.
                        executor.execute(ErrorPolicy.ABORT_TRANSACTION, SqlStatement(action, 1))
                        val deleteErrors = executor.execute(ErrorPolicy.SKIP_ELEMENT, SqlStatement(removedIds, 0)).errors
                        for (error in RawJsonRepository.toErrors(deleteErrors)) {
                            errorCollector.logError(error)
                        }
                        for (id in removedIds) {
                            expiredRepository.cache.remove(id)
                        }
                        // Returns null for an expired entry even when the delete reported errors.
                        return null
                    }
                }
                storedValue = try {
                    // getString throws JSONException when type is absent; that is caught below and
                    // logged as a declaration failure.
                    val typeString = data.getString("type")
                    val type = StoredValueType.Converter.fromString(typeString)
                    // An unrecognised type string is logged and treated as no value rather than
                    // thrown.
                    if (type != null) {
                        StoredValuesController.parseStoredValue(data, type, name)
                    } else {
                        errorCollector.logError(
                            StoredValueException(
                                "Stored value '" + name + "' declaration failed because of unknown type '" +
                                    typeString + "'"
                            )
                        )
                        null
                    }
                } catch (e: JSONException) {
                    errorCollector.logError(StoredValueException("Stored value '$name' declaration failed: ${e.message}", e))
                    null
                }
            } else {
                storedValue = null
            }
        } else {
            storedValue = null
        }
        return storedValue?.toValue()
    }

    /**
     * Selector 13 deletes the given ids from the events table; any other selector records each map
     * entry's count as dropped events with the invalid-payload reason under that entry's key.
     */
    override fun execute(): Any? {
        when (selector) {
            13 -> {
                val store = (primary as Uploader).eventStore as EventStore
                val ids = secondary as Iterable<*>
                // An empty id iterable skips the statement, so no DELETE is built without ids.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = primary as Uploader
                for ((key, value) in secondary as Map<*, *>) {
                    // Each map value must be an Int; the count is widened to Long for
                    // recordDroppedEvent.
                    val count = (value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    (uploader.metricsStore as EventStore).recordDroppedEvent(count, reason, key as String)
                }
                return null
            }
        }
    }

    /**
     * Selector 4 builds a LibraryVersion from the name in primary and the version the dispatcher
     * reads from the container's Context; any other selector runs the component's own factory
     * inside a trace section named by primary.
     */
    override fun create(container: ComponentContainer): Any? {
        when (selector) {
            4 -> {
                val context = container.get(Context::class.java) as Context
                val version = (secondary as ComponentDispatcher).getSourceInfo(context)
                return LibraryVersion(primary as String, version)
            }
            else -> {
                val name = primary as String
                val component = secondary as Component
                try {
                    Trace.beginSection(name)
                    return component.factory.create(container)
                } finally {
                    // Ending the section in finally keeps trace begin and end calls paired even
                    // when the factory throws.
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Removes the captured runnable from the dispatcher's handler queue, so a run that has not
     * started yet is cancelled.
     */
    override fun dispose() {
        (primary as HandlerDispatcher).handler.removeCallbacks(secondary as Runnable)
    }

    /**
     * Applies the captured function to the database handle and returns the cursor it produces.
     */
    override fun get(): Any? {
        val db = primary as DatabaseHandle
        @Suppress("UNCHECKED_CAST")
        val func = secondary as (DatabaseHandle) -> Cursor
        return func.invoke(db)
    }

    /**
     * Selectors 8, 9 and 10 and the default each handle a different preference type; the return
     * value reports whether the click was consumed.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        var handled = false
        when (selector) {
            8 -> {
                val premiumPreference = primary as PremiumPreference
                val context = secondary as Context
                // Without a premium requirement the user's own listener decides; with no listener
                // set, the click is reported as not handled.
                if (!premiumPreference.requiresPremium()) {
                    val listener = premiumPreference.userClickListener
                    if (listener != null) {
                        handled = listener.onPreferenceClick(preference)
                    }
                } else {
                    // The offering is shown only from an Activity context, yet the click counts as
                    // handled either way; the source string joins the PREFERENCE source with an
                    // underscore and the preference key.
                    if (context is Activity) {
                        AppHelpers.premiumHelper
                            .showPremiumOffering(OfferSource.PREFERENCE.toString() + "_" + premiumPreference.key)
                    }
                    handled = true
                }
                return handled
            }
            9 -> {
                val settingsPreference = primary as OpenSettingsPreference
                val context = secondary as Context
                val supportEmail = settingsPreference.supportEmail
                val supportEmailVip = settingsPreference.supportEmailVip
                val extra = settingsPreference.extraOption
                // Only the two support emails, the true flag and the extra option are set; every
                // other settings field is null.
                val config = SettingsConfig(supportEmail, supportEmailVip, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        true, extra)
                // The config travels to the settings screen as intent extras through toBundle.
                val intent = Intent(context, PHSettingsActivity::class.java)
                intent.putExtras(config.toBundle())
                context.startActivity(intent)
                return true
            }
            10 -> {
                val context = primary as Context
                val supportPreference = secondary as PremiumSupportPreference
                PremiumHelperUtils.getSupportHelper()
                val email = supportPreference.email
                val vipEmail = supportPreference.vipEmail
                var activity: Activity? = null
                if (context is Activity) {
                    activity = context
                }
                // No email is sent when the context is not an Activity, but the click is still
                // reported as handled.
                if (activity != null) {
                    EmailUtils.sendSupportEmail(activity, email, vipEmail)
                }
                return true
            }
            else -> {
                val safeClickPreference = primary as SafeClickPreference
                val listener = secondary as Preference.OnPreferenceClickListener
                // A click at least 1500 ms after the last allowed one reaches the listener and
                // resets lastClickTime; an earlier click returns false. Example: last allowed at
                // 10,000 ms, a click at 11,200 gives 1,200 and is denied, one at 11,600 gives
                // 1,600 and is allowed.
                if (System.currentTimeMillis() - safeClickPreference.lastClickTime >= 1500L) {
                    safeClickPreference.lastClickTime = System.currentTimeMillis()
                    Logger.log("Preference click interval is ok, click allowed & lastClickTime updated.")
                    // The listener receives the SafeClickPreference captured in primary, not the
                    // preference passed to this method.
                    handled = listener.onPreferenceClick(safeClickPreference)
                } else {
                    Logger.log("Preference click is less than 1 seconds from the last click. Click denied.")
                }
                return handled
            }
        }
    }

    override fun invoke(target: Any?) {
        // Every branch casts target to the same listener type; only the state type and the target
        // method change with selector. Any unlisted selector falls through to the last branch.
        when (selector) {
            16 -> {
                val state = secondary as ak
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.g(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            17 -> {
                val state = secondary as com.applovin.exoplayer2.m.VideoSize
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.L(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            18 -> {
                val state = secondary as am
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.W(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            19 -> {
                val state = secondary as com.applovin.exoplayer2.h.MediaLoadData
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.V(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            20 -> {
                val state = secondary as com.applovin.exoplayer2.g.Metadata
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.S(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            21 -> {
                val state = secondary as ac
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.B(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
            else -> {
                val state = secondary as Player.Commands
                val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
                com.applovin.exoplayer2.a.AnalyticsCollector.u(primary as com.applovin.exoplayer2.a.AnalyticsListener.EventTime, state, listener)
            }
        }
    }

    /**
     * Ignores the task's outcome and hands the captured intent to the handler once the task
     * completes.
     */
    override fun onComplete(task: Task<Any?>) {
        (primary as IntentHandler).handle(secondary as Intent)
    }

    /**
     * Selector 2 may swap the task for a bind-service task, selector 3 removes a pending entry,
     * and any other selector records the config fetch outcome; all but the selector-2 fallback
     * return the incoming task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (selector) {
            2 -> {
                // Code 402: fall back to binding the service.
                return if (PlatformVersion.isModernPlatform() && (task.result as Int) == 402) {
                    ServiceLauncher.bindService(primary as Context, secondary as Intent)
                        .continueWith(TaskExecutor(), ComponentDispatcher(2))
                } else {
                    task
                }
            }
            3 -> {
                // removeEntry's return value is ignored; the same incoming task is returned either
                // way.
                removeEntry(task)
                return task
            }
            else -> {
                val handler = primary as ConfigFetchHandler
                val fetchTime = secondary as Date
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    // On success the status -1 and the fetch time from secondary are written in
                    // one editor while holding metadata.lock.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task without an exception records nothing; a
                    // ThrottledFetchException counts as a throttled fetch and any other exception
                    // as a failed fetch.
                    if (exception != null) {
                        val throttled = exception is ThrottledFetchException
                        val metadata = handler.metadata
                        if (throttled) {
                            metadata.recordThrottledFetch()
                        } else {
                            metadata.recordFailedFetch()
                        }
                    }
                }
                return task
            }
        }
    }

    /**
     * Ignores selector: primary is always treated as the collector and secondary as the player,
     * passed to AnalyticsCollector.q with the listener and the flags.
     */
    override fun invoke(target: Any?, flags: com.applovin.exoplayer2.l.FlagSet) {
        val state = secondary as Player
        val listener = target as com.applovin.exoplayer2.a.AnalyticsListener
        com.applovin.exoplayer2.a.AnalyticsCollector.q(primary as com.applovin.exoplayer2.a.AnalyticsCollector, state, listener, flags)
    }
}
