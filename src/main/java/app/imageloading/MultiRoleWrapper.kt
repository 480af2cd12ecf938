/*
 * Bundles many unrelated callbacks and helpers into one open class. Each constructor fixes a
 * numeric kind and fills two untyped slots, primary and secondary. Most methods cast those slots
 * to the types their role needs, so a method only works on an instance built by the matching
 * constructor and otherwise fails at a cast. onResult, onFailure, onSuccess, onAdFailedToLoad and
 * toString branch on kind, and the other methods take the right kind for granted. The slots are
 * also shared state: getBackendFactory fills a null secondary with a parsed backend map and zza_2
 * fills a null primary with a cache File, both on their first call. Paired callbacks such as
 * onResult and onFailure work on the same object under its lock.
 */
package app.imageloading

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.widget.EditText

import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.work.impl.WorkDatabase

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.ads.Bp
import com.google.android.gms.internal.ads.Br
import com.google.android.gms.internal.ads.D0_2
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.ads.E8
import com.google.android.gms.internal.ads.Hz
import com.google.android.gms.internal.ads.Ib
import com.google.android.gms.internal.ads.Jb
import com.google.android.gms.internal.ads.Lb
import com.google.android.gms.internal.ads.M8
import com.google.android.gms.internal.ads.Mb
import com.google.android.gms.internal.ads.Ml
import com.google.android.gms.internal.ads.FutureCallback
import com.google.android.gms.internal.ads.O8
import com.google.android.gms.internal.ads.QE
import com.google.android.gms.internal.ads.Qp
import com.google.android.gms.internal.ads.S8
import com.google.android.gms.internal.ads.S_2
import com.google.android.gms.internal.ads.T1
import com.google.android.gms.internal.ads.Tg
import com.google.android.gms.internal.ads.U1
import com.google.android.gms.internal.ads.a9
import com.google.android.gms.internal.ads.aq
import com.google.android.gms.internal.ads.b2_2
import com.google.android.gms.internal.ads.c2_2
import com.google.android.gms.internal.ads.ck
import com.google.android.gms.internal.ads.cy
import com.google.android.gms.internal.ads.dr
import com.google.android.gms.internal.ads.gw
import com.google.android.gms.internal.ads.h0_2
import com.google.android.gms.internal.ads.ip
import com.google.android.gms.internal.ads.k9
import com.google.android.gms.internal.ads.l1_2
import com.google.android.gms.internal.ads.mD
import com.google.android.gms.internal.ads.oC
import com.google.android.gms.internal.ads.rD
import com.google.android.gms.internal.ads.rw
import com.google.android.gms.internal.ads.sf
import com.google.android.gms.internal.ads.sk
import com.google.android.gms.internal.ads.tq
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

import app.access.AccessHelper
import app.ads.AdError
import app.adutil.AppLogger
import app.adutil.IntentLauncher
import app.adutil.ResultFuture
import app.main.R
import app.assets.AssetSchemeHandler
import app.collections.CollectionFactory
import app.common.ValueChecks
import config.ConfigKeys
import config.AdsProvider
import app.configured.ConfiguredProcessor
import app.construct.DefaultConstructorCreator
import app.helpers.AppHelpers
import app.dbutil.QueryHelper
import app.dynamic.ObjectWrapper
import app.emoji.TextChangeWatcher
import app.emoji.WatcherEditableFactory
import imageloader.ImageLoadCallback
import imageloader.ImageLoader
import imageloader.ImageLoadHandle
import app.mediation.AdLoadCallback
import app.mediation.AdMapper
import app.mediation.BannerAd
import app.messaging.MessengerRpc
import app.messaging.ResultContinuation
import app.messaging.RpcExecutors
import app.processing.Processor
import app.reflect.TypeInfo
import app.room.SqlQuery
import app.scoped.ScopedProcessor
import app.settings.SessionSettings
import app.support.ProcessorSupport
import app.parcel.ArgumentChecks

/**
 * Shared implementation of several callbacks and helpers; [kind] selects the role
 * and [primary] / [secondary] hold the state of that role.
 */
open class MultiRoleWrapper : Continuation<Any?, Any?>, androidx.preference.PreferenceClickListener,
        com.google.android.gms.internal.ads.g_2, b2_2, AdLoadCallback, FutureCallback<Any?>, tq, gw, v_2, ImageLoader, T1 {

    /**
     * Fixed by the constructor that built the instance, for example 28 for the no-argument one, 23
     * for the track-type one and 27 for the image-loader one; only onResult, onFailure,
     * onAdFailedToLoad, onSuccess and toString read it to choose a branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped first slot whose runtime type depends on the constructor; methods cast it without
     * checking kind, and zza_2 may replace a null value with a File.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot; getBackendFactory replaces a null value with the backend map it parses,
     * so later calls reuse that map instead of reading metadata again.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 28: both slots start as synchronized insertion-ordered maps, so each single map call is
     * serialized and iteration follows insertion order.
     */
    constructor() {
        kind = 28
        primary = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
        secondary = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
    }

    private fun ignoreFailure(e: Throwable) {}

    /**
     * Inserts one row into offline_buffered_pings built from the fields of secondary, then asks
     * the IntentLauncher service, if one is returned, to schedule the offline ping sender for the
     * value read from primary; a RemoteException is only logged, and the result is always null.
     */
    override fun a_6(database: Any?): Any? {
        val db = database as SQLiteDatabase
        val pingStore = primary as Ml
        val values = ContentValues()
        val ping = secondary as c2_2
        values.put("timestamp", ping.a)
        values.put("gws_query_id", ping.c as String?)
        values.put("url", ping.d as String?)
        // event_state is stored one lower than the value read, so a b of 1 is written as 0.
        values.put("event_state", ping.b - 1)
        db.insert("offline_buffered_pings", null, values)
        val context = pingStore.c
        // With no service available the row stays in the table and nothing is scheduled.
        val service = IntentLauncher.offlinePingService(context)
        if (service != null) {
            try {
                service.scheduleOfflinePingSender(ObjectWrapper(context))
            } catch (e: RemoteException) {
                AppLogger.error("Failed to schedule offline ping sender.", e)
            }
        }
        return null
    }

    fun createProcessor(configuration: ConfigKeys): Processor {
        // The MODE entry must be an AdsProvider; a null or another type fails this cast before the
        // branch on its ordinal is reached.
        val adsProvider = configuration.get(ConfigKeys.MODE) as AdsProvider
        val scope = primary as kotlinx.coroutines.CoroutineScope
        val processor: Processor
        // Depends on the enum's ordinal: 0 builds a ConfiguredProcessor with secondary as support,
        // 1 a ScopedProcessor, and any other provider throws.
        when (adsProvider.ordinal) {
            0 -> {
                val support = secondary as ProcessorSupport
                processor = ConfiguredProcessor(scope, configuration, support)
            }
            1 -> processor = ScopedProcessor(scope)
            else -> throw NoWhenBranchMatchedException()
        }
        return processor
    }

    /**
     * Only works on the kind-9 instance, whose secondary is the Qp made by the dr constructor; it
     * passes 0 and the static Br.f value to that object's c.
     */
    override fun c() {
        val emptyBytes = Br.f
        (secondary as Qp).c(0, emptyBytes)
    }

    /**
     * Scans a window from the input's recorded position for headers that start with the value 442,
     * converts each one's timestamp with primary, and returns a result whose first argument is -1,
     * 0 or -2 depending on where targetTimestamp falls relative to those timestamps.
     */
    @Throws(IOException::class)
    override fun d(
        input: com.google.android.gms.internal.ads.i_2,
        targetTimestamp: Long
    ): com.google.android.gms.internal.ads.f {
        val position = input.f
        // The window is at most 20000 and shrinks to input.e minus the position near the end; a
        // gap of 5000 reads 5000, a gap of 30000 reads 20000.
        val bytesToSearch = Math.min(20000L, input.e - position).toInt()
        val buffer = secondary as Qp
        buffer.b(bytesToSearch)
        input.r0(buffer.a, 0, bytesToSearch, false)
        var lastPackEnd = -1
        // This value marks "no timestamp yet" for lastTimestamp and is also treated as "no
        // timestamp" when l1_2.a returns it, in which case the header is scanned past without
        // being recorded.
        var lastTimestamp = -9223372036854775807L
        var lastPackStart = -1
        while (buffer.h() >= 4) {
            // Any value other than 442 calls f(1) and retries, so the search moves one step at a
            // time until a header is found or fewer than 4 remain.
            if (S_2.H(buffer.b, buffer.a) != 442) {
                buffer.f(1)
                continue
            }
            buffer.f(4)
            val scr = l1_2.a(buffer)
            if (scr != -9223372036854775807L) {
                val timestamp = (primary as dr).b(scr)
                if (timestamp > targetTimestamp) {
                    // If no earlier header was at or before the target, the result is -1 with the
                    // overshooting timestamp and the window start; otherwise it is 0 with the
                    // window start plus the position recorded for the last header not past the
                    // target.
                    return if (lastTimestamp == -9223372036854775807L)
                        com.google.android.gms.internal.ads.f(-1, timestamp, position)
                    else
                        com.google.android.gms.internal.ads.f(0, -9223372036854775807L, position + lastPackStart)
                }
                // Accepts a header within 100000 below the target: with target 1000000, a
                // timestamp of 950000 returns here because 1050000 exceeds it, while 850000 is
                // recorded and the scan continues.
                if (100000L + timestamp > targetTimestamp) {
                    val offset = position + buffer.b
                    return com.google.android.gms.internal.ads.f(0, -9223372036854775807L, offset)
                }
                lastPackStart = buffer.b
                lastTimestamp = timestamp
            }
            // The limit is saved because the packet loop below lowers it with e(...) while
            // skipping each packet.
            val limit = buffer.c
            // Skips the pack header and the packets after it; the limit is restored
            // unless the scan stopped at the next pack or the end of the data.
            run restoreLimit@{
                run skip@{
                    if (buffer.h() >= 10) {
                        buffer.f(9)
                        // Only the low three bits of o() count, so the skip is 0 to 7; a read of
                        // 253 gives 253 and 7, which is 5.
                        val stuffingLength = buffer.o() and 7
                        if (buffer.h() >= stuffingLength) {
                            buffer.f(stuffingLength)
                            if (buffer.h() >= 4) {
                                if (S_2.H(buffer.b, buffer.a) == 443) {
                                    buffer.f(4)
                                    val headerLength = buffer.r()
                                    // Too little data for the declared header length leaves the
                                    // skip block and goes straight to the limit restore.
                                    if (buffer.h() < headerLength) {
                                        return@skip
                                    }
                                    buffer.f(headerLength)
                                }
                                while (true) {
                                    if (buffer.h() < 4) {
                                        return@restoreLimit
                                    }
                                    val startCode = S_2.H(buffer.b, buffer.a)
                                    // 442 and 441 would pass the shift test, since both shifted
                                    // right by 8 give 1, so they are excluded explicitly; 480
                                    // shifted gives 1 and continues, while 768 gives 3 and stops.
                                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                        return@restoreLimit
                                    }
                                    buffer.f(4)
                                    if (buffer.h() < 2) {
                                        // Breaking here leaves the packet loop and falls through
                                        // to the limit restore, unlike the returns to restoreLimit
                                        // above, which skip it.
                                        break
                                    }
                                    val packetLength = buffer.r()
                                    // The new limit is clamped to c, so a packet length that
                                    // reaches past it cannot raise it: with c 100, b 90 and length
                                    // 30, the result is 100.
                                    buffer.e(Math.min(buffer.c, buffer.b + packetLength))
                                }
                            }
                        }
                    }
                }
                buffer.e(limit)
            }
            // lastPackEnd records b after each handled header, and the final -2 result adds it to
            // the window start.
            lastPackEnd = buffer.b
        }
        // If every timestamp seen was at least 100000 below the target, the result is -2 with the
        // last timestamp; with none seen, the shared f.d value is returned.
        return if (lastTimestamp != -9223372036854775807L)
            com.google.android.gms.internal.ads.f(-2, lastTimestamp, position + lastPackEnd)
        else
            com.google.android.gms.internal.ads.f.d
    }

    /**
     * Kind 13 forwards the result to primary and kind 17 sets m on it and passes primary as a
     * String to secondary. All other kinds re-queue primary on the QE in secondary.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            13 -> (primary as Mb).a(result)
            17 -> {
                (result as ck).m = true
                (secondary as sk).f.d(primary as String?)
            }
            else -> {
                // Holding the lock on secondary pairs with onFailure, which clears the same g
                // field under that lock, so the two callbacks do not interleave on it.
                synchronized(secondary as QE) {
                    val queue = secondary as QE
                    queue.g = null
                    (queue.f as ArrayDeque<Any?>).addFirst(primary as ip)
                    if (queue.c == 1) {
                        queue.f()
                    }
                }
            }
        }
    }

    /**
     * Logs the URL held in primary together with the error text, then completes the ResultFuture
     * in secondary with null.
     */
    override fun f(error: U1) {
        val details = error.toString()
        Db.g("Failed to load URL: " + (primary as String?) + "\n" + details)
        (secondary as ResultFuture).complete(null)
    }

    /**
     * Parses the name-to-class map from the TransportBackendDiscovery service metadata once and
     * caches it in secondary. It then instantiates the class registered for name through its
     * no-argument constructor; an unknown name or any listed reflection failure returns null.
     */
    fun getBackendFactory(name: String?): CctBackendFactory? {
        // secondary is null only before the first call; an empty map is cached as well, so missing
        // metadata is not looked up again.
        if (secondary == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<Any?, Any?>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<Any?, Any?>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys beginning with backend: count, and each name
                    // maps to the key minus that 8-character prefix: key backend:cct with value
                    // "a, b" maps both a and b to cct, and a name listed under two keys keeps the
                    // one iterated last.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Trimming drops spaces and control characters, and empty parts, as in
                            // "a,,b", are skipped.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        val className = (secondary as Map<Any?, Any?>)[name] as String?
        if (className == null) {
            return null
        }
        try {
            // A fresh factory instance is created on every call; only the map is cached.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Sets T on the group in primary to Int.MAX_VALUE, then removes any pending sync runnable
     * before posting it again, so a pending run is replaced rather than duplicated. Returning true
     * reports the click as handled.
     */
    override fun h(preference: Preference): Boolean {
        (primary as PreferenceGroup).T = Int.MAX_VALUE
        val adapter = secondary as androidx.preference.PreferenceGroupAdapter
        val handler: Handler = adapter.handler
        val runnable = adapter.syncRunnable
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        return true
    }

    /**
     * Always false, so passing a MultiRoleWrapper to the ImageLoader constructor makes that
     * constructor attach an SVG loader.
     */
    override fun hasSvgSupport(): Boolean {
        return false
    }

    /**
     * Chooses how to create instances of the given type. A no-argument constructor is used when
     * present, then a factory picked by collection or map interface, and finally an
     * UnsafeObjectConstructor with the first allocator that can be set up. The kind-25 constructor
     * supplies the creator map and AccessHelper this expects.
     */
    fun createObjectConstructor(typeInfo: TypeInfo<*>): com.google.gson.internal.ObjectConstructor<*> {
        val type: Type = typeInfo.type
        val instanceCreators = primary as Map<Any?, Any?>
        // Both the exact type and its raw type are looked up in the map in primary, and each
        // result goes through ValueChecks.check before any constructor search.
        ValueChecks.check(instanceCreators[type])
        val rawType: Class<*> = typeInfo.rawType
        ValueChecks.check(instanceCreators[rawType])
        var defaultConstructor: DefaultConstructorCreator? = null
        try {
            val declaredConstructor: AccessibleObject = rawType.getDeclaredConstructor()
            // The helper in secondary is called only when the accessible flag is off.
            if (!declaredConstructor.isAccessible) {
                (secondary as AccessHelper).makeAccessible(declaredConstructor)
            }
            defaultConstructor = DefaultConstructorCreator(declaredConstructor)
        } catch (e: NoSuchMethodException) {
            // Without a no-argument constructor the strategies below are used.
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        // Order matters: SortedSet and EnumSet are tested before Set, and Set before Queue, so a
        // type that is both a Set and a Queue gets AppHelpers(23).
        val creator: com.google.gson.internal.ObjectConstructor<*>? = if (Collection::class.java.isAssignableFrom(rawType)) {
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                CollectionFactory(22)
            } else if (EnumSet::class.java.isAssignableFrom(rawType)) {
                com.google.gson.internal.EnumSetConstructor(type)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                AppHelpers(23)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                CollectionFactory(23)
            } else {
                AppHelpers(24)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested first because it extends both ConcurrentMap and
            // SortedMap; a ConcurrentSkipListMap therefore gets CollectionFactory(24).
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                CollectionFactory(24)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                CollectionFactory(20)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                AppHelpers(21)
            } else {
                run<com.google.gson.internal.ObjectConstructor<*>> mapCreator@{
                    // A Map whose key type argument is not a String gets a different factory; raw
                    // or non-parameterized maps fall through to AppHelpers(22).
                    if (type is ParameterizedType) {
                        // For Map<Int, V> the key's raw type Integer is not a String, giving
                        // CollectionFactory(21), while Map<String, V> gets AppHelpers(22).
                        val keyType = type.actualTypeArguments[0]
                        if (!String::class.java.isAssignableFrom(TypeInfo<Any?>(keyType).rawType)) {
                            return@mapCreator CollectionFactory(21)
                        }
                    }
                    AppHelpers(22)
                }
            }
        } else {
            // Types that are neither a Collection nor a Map get no factory and go to the allocator
            // path.
            null
        }
        if (creator != null) {
            return creator
        }
        val constructor = UnsafeObjectConstructor()
        constructor.rawType = rawType
        constructor.type = type
        // Fallback allocators are tried in order: Unsafe.allocateInstance, then the
        // ObjectStreamClass methods, then ObjectInputStream.newInstance, and finally
        // UnavailableAllocator when none of the reflective lookups succeed. Unsafe.allocateInstance
        // creates the object without running any constructor.
        val allocator: com.google.gson.internal.UnsafeAllocator = try {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val declaredField: Field = unsafeClass.getDeclaredField("theUnsafe")
            declaredField.isAccessible = true
            val unsafe = declaredField.get(null)
            val method: Method = unsafeClass.getMethod("allocateInstance", Class::class.java)
            com.google.gson.internal.UnsafeInstanceAllocator(method, unsafe)
        } catch (e: Exception) {
            // Any Exception in a step, though not an Error, moves on to the next step.
            try {
                val declaredMethod: Method = ObjectStreamClass::class.java
                    .getDeclaredMethod("getConstructorId", Class::class.java)
                declaredMethod.isAccessible = true
                // The id is computed once for Any and stored in the allocator, not looked up again
                // for each type.
                val constructorId = declaredMethod.invoke(null, Any::class.java) as Int
                val newInstanceMethod: Method = ObjectStreamClass::class.java
                    .getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                newInstanceMethod.isAccessible = true
                com.google.gson.internal.ObjectStreamClassAllocator(constructorId, newInstanceMethod)
            } catch (e1: Exception) {
                try {
                    val declaredMethod: Method = ObjectInputStream::class.java
                        .getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    declaredMethod.isAccessible = true
                    com.google.gson.internal.ObjectInputStreamAllocator(declaredMethod)
                } catch (e2: Exception) {
                    com.google.gson.internal.UnavailableAllocator()
                }
            }
        }
        constructor.allocator = allocator
        return constructor
    }

    /**
     * Creates a child of the Scope in primary, sets the name held in secondary to value in it,
     * marks that name in markedNames and returns the child.
     */
    override fun j(value: com.google.android.gms.internal.measurement.o_2): Scope {
        val child = (primary as Scope).child()
        val name = secondary as String?
        child.set(name, value)
        (child.markedNames as HashMap<Any?, Any?>)[name] = true
        return child
    }

    /**
     * Kind 13 calls zza on secondary and kind 17 ignores the failure. Other kinds only clear g on
     * the QE in secondary under its lock; unlike onResult, nothing is queued.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            13 -> (secondary as Lb).zza()
            17 -> return
            else -> synchronized(secondary as QE) {
                (secondary as QE).g = null
            }
        }
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals workSpecId. A
     * null id binds SQL NULL, which equality never matches, so the list comes back empty.
     */
    fun getDependentWorkIds(workSpecId: String?): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val db = primary as WorkDatabase
        db.b()
        val cursor: Cursor = QueryHelper.query(db, query, false)
        val ids = try {
            // The list is sized to the cursor's row count, and null column values are kept as null
            // entries.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        return ids
    }

    /**
     * The URL passes through resolveAssetUrl before reaching the SvgAwareImageLoader that the
     * kind-27 constructor stores in primary; loadImageBytes below does the same.
     */
    override fun loadImage(imageUrl: String, callback: ImageLoadCallback): ImageLoadHandle {
        return (primary as SvgAwareImageLoader).loadImage(resolveAssetUrl(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback): ImageLoadHandle {
        return (primary as SvgAwareImageLoader).loadImageBytes(resolveAssetUrl(imageUrl), callback)
    }

    /** Maps "divkit-asset" URLs to files in the app's divkit asset folder. */
    fun resolveAssetUrl(imageUrl: String): String {
        var url = imageUrl
        for (handler in secondary as List<AssetSchemeHandler>) {
            if (url.startsWith("divkit-asset", false)) {
                url = "file:///android_asset/divkit/" + url.removePrefix("divkit-asset://")
            }
        }
        return url
    }

    /**
     * Looks up a string by name in the package stored in secondary. getIdentifier returns 0 when
     * no such resource exists, which becomes null.
     */
    fun getStringResource(name: String?): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Kind 11 logs the failure with the class name of secondary's c, then reports it to the E8
     * listener in primary. Other kinds pass the converted error to b on primary. RemoteExceptions
     * are logged, not rethrown.
     */
    override fun onAdFailedToLoad(adError: AdError) {
        when (kind) {
            11 -> {
                val listener = primary as E8
                try {
                    val canonicalName = (secondary as O8).c.javaClass.canonicalName
                    val code = adError.errorCode
                    val message = adError.errorMessage
                    Db.b(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = "
                            + message + ". ErrorDomain = " + adError.errorDomain)
                    // T0, I0 and o0 share one try, so if an earlier call throws the later ones are
                    // skipped.
                    listener.T0(adError.toInternalError())
                    listener.I0(code, message)
                    listener.o0(code)
                } catch (e: RemoteException) {
                    Db.e("", e)
                }
            }
            else -> {
                try {
                    (primary as a9).b(adError.toInternalError())
                } catch (e: RemoteException) {
                    Db.e("", e)
                }
            }
        }
    }

    /**
     * Kind 11 stores the banner's view on secondary's g, notifies the listener and returns an M8
     * around it. Other kinds report a null mapper as a failure and return null, or pass an S8 of
     * the mapper to primary and return a k9 built from secondary.
     */
    override fun onSuccess(ad: Any?): Any? {
        when (kind) {
            11 -> {
                val listener = primary as E8
                val bannerAd = ad as BannerAd
                try {
                    (secondary as O8).g = bannerAd.getView()
                    listener.g0()
                } catch (e: RemoteException) {
                    Db.e("", e)
                }
                return M8(listener)
            }
            else -> {
                val mapper = ad as AdMapper?
                val callback = primary as a9
                val result: k9?
                if (mapper == null) {
                    Db.g("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    result = null
                    try {
                        callback.a("Adapter returned null.")
                    } catch (e: RemoteException) {
                        Db.e("", e)
                    }
                } else {
                    try {
                        callback.j3(S8(mapper))
                    } catch (e: RemoteException) {
                        Db.e("", e)
                    }
                    // The k9 is returned even when j3 threw, because the catch only logs.
                    result = k9(secondary as E8)
                }
                return result
            }
        }
    }

    /** True when every prerequisite of the given work spec has succeeded. */
    fun hasCompletedAllPrerequisites(workSpecId: String?): Boolean {
        // COUNT(*)=0 yields 1 when no matching prerequisite has a state other than 2, so a spec
        // with no dependency rows also gives true, and a null id matches no rows and gives true
        // too.
        val query = SqlQuery.acquire(1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val db = primary as WorkDatabase
        db.b()
        val cursor = QueryHelper.query(db, query, false)
        try {
            // An aggregate without GROUP BY returns exactly one row, so the false branch is
            // reached only if moveToFirst fails.
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Creates the codec named by the configuration and two HandlerThreads named from the settings
     * in primary and secondary, then wraps them in mD and calls mD.a with configuration.b and
     * configuration.d. On any exception, the codec is released if no adapter exists yet, otherwise
     * h0 is called on the adapter, and the exception is rethrown.
     */
    @Throws(IOException::class)
    fun createMediaCodecAdapter(configuration: rD): mD {
        val codecName = configuration.a.a
        var adapter: mD? = null
        var codec: MediaCodec? = null
        try {
            val sectionName = "createCodec:" + codecName
            Trace.beginSection(sectionName)
            codec = MediaCodec.createByCodecName(codecName)
            val callbackThreadName = mD.b((primary as SessionSettings).d, "ExoPlayer:MediaCodecAsyncAdapter:")
            val callbackThread = HandlerThread(callbackThreadName)
            val queueingThreadName = mD.b((secondary as SessionSettings).d, "ExoPlayer:MediaCodecQueueingThread:")
            val queueingThread = HandlerThread(queueingThreadName)
            adapter = mD(codec, callbackThread, queueingThread)
            Trace.endSection()
            mD.a(adapter, configuration.b, configuration.d)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.h0()
            }
            throw e
        }
    }

    /**
     * Reads the SparseBooleanArray that the kind-22 constructor takes from flags.a; a key that is
     * absent reads as false.
     */
    fun containsFlag(flag: Int): Boolean {
        return (primary as D0_2).a.get(flag)
    }

    /**
     * Puts one Tg, pairing source with the shared Jb.f executor, into an immutable single-element
     * set; wrapInSingletonSet below builds the same value.
     */
    fun createSingletonSet(source: sf): Set<Tg> {
        val executor: Ib = Jb.f
        return Collections.singleton(Tg(source, executor))
    }

    /**
     * Only a successful task whose Bundle result contains google.messenger makes the MessengerRpc
     * in primary send secondary again. Failure, a null result or a bundle without that key returns
     * the original task.
     */
    override fun then(task: Task<Any?>): Any? {
        val rpc = primary as MessengerRpc
        var current: Task<*> = task
        if (task.isSuccessful) {
            val result = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                current = rpc.send(secondary as Bundle).onSuccessTask(RpcExecutors.direct, ResultContinuation.instance)
            }
        }
        return current
    }

    /**
     * Kind 25 prints the contents of the wrapped map; every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            25 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    fun wrapInSingletonSet(source: sf): Set<Tg> {
        val executor: Ib = Jb.f
        return Collections.singleton(Tg(source, executor))
    }

    /**
     * Builds an Hz from the h0_2 settings in secondary, with a null first argument and a false
     * flag, and pairs it with the context in primary; the kind-21 constructor supplies both, using
     * the application context.
     */
    override fun zza_3(): rw {
        val settings = secondary as h0_2
        val httpStack = Hz(null, settings.c, settings.d, false, settings.e as NetworkComponent)
        val context = primary as Context
        return cy(context, httpStack)
    }

    /**
     * Kind 23, the only role createMediaCodecAdapter works with, since it reads both
     * SessionSettings.
     */
    constructor(trackType: Int) {
        kind = 23
        // Both settings share trackType; the second argument (11 or 12) is the only difference
        // between the callback and queueing thread settings used by createMediaCodecAdapter.
        primary = SessionSettings(trackType, 11)
        secondary = SessionSettings(trackType, 12)
    }

    /**
     * connectTimeoutMs is dropped, and the call goes through the two-argument form, so asset
     * rewriting still applies; the bytes variant below behaves the same.
     */
    override fun loadImage(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int): ImageLoadHandle {
        return loadImage(imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int): ImageLoadHandle {
        return loadImageBytes(imageUrl, callback)
    }

    /**
     * Kind 10 keeps the context in secondary and leaves primary null for zza_2 to fill later. Kind
     * 21 prepares zza_3. Any other kind stores resources and a package name for getStringResource.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                secondary = context
                primary = null
            }
            21 -> {
                val settings = h0_2(3)
                primary = context.applicationContext
                secondary = settings
            }
            else -> {
                ArgumentChecks.checkNotNull(context)
                val resources = context.resources
                primary = resources
                // The package name is taken from the package that owns this string ID, and every
                // getStringResource call reuses it.
                secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    /**
     * On the first call, creates a File named volley under the context's cache directory and
     * caches it in primary. Only the File object is made; no directory is created here.
     */
    override fun zza_2(): File {
        if (primary == null) {
            primary = File((secondary as Context).cacheDir, "volley")
        }
        return primary as File
    }

    /**
     * The caller's kind is kept, the context goes to primary and secondary stays null; the flag
     * only selects this overload.
     */
    constructor(context: Context, kind: Int, ignored: Boolean) {
        this.kind = kind
        secondary = null
        primary = context
    }

    /**
     * Kind 1: attaches a TextChangeWatcher to the EditText and installs the shared
     * WatcherEditableFactory. The factory is created once, under its lock, with a second null
     * check, so only the first thread inside the lock creates it.
     */
    constructor(editText: EditText) {
        kind = 1
        primary = editText
        val watcher = TextChangeWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializer.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // The watcher class is optional; lookup failures are ignored.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 0: primary holds the database that getDependentWorkIds and hasCompletedAllPrerequisites
     * query, and secondary holds a DependencyInsertAdapter for it.
     */
    constructor(db: WorkDatabase) {
        kind = 0
        primary = db
        secondary = DependencyInsertAdapter(db, 0)
    }

    /**
     * Kind 22: copies the entry of array under each key returned by flags.a(i), in index order.
     * Each such key must map to an oC, since a missing entry or another type fails the cast.
     */
    constructor(flags: D0_2, array: SparseArray<*>) {
        kind = 22
        primary = flags
        val bits: SparseBooleanArray = flags.a
        val values = SparseArray<oC>(bits.size())
        for (i in 0 until bits.size()) {
            val key = flags.a(i)
            val value = array.get(key) as oC
            values.append(key, value)
        }
        secondary = values
    }

    /**
     * Kind 8: the factory goes to primary and value to secondary; i is not stored.
     */
    constructor(value: Bp, factory: androidx.emoji2.text.f, i: Int) {
        kind = 8
        secondary = value
        primary = factory
    }

    /**
     * Kind 20 keeps source in secondary and leaves primary null.
     */
    constructor(source: aq<Any?>) {
        kind = 20
        secondary = source
    }

    /**
     * Kind 9, used by d and c: primary's b converts each timestamp read in d, and the Qp in
     * secondary is created once and reused by every call.
     */
    constructor(converter: dr) {
        kind = 9
        primary = converter
        secondary = Qp()
    }

    /**
     * Kind 27: sets up the state that loadImage, loadImageBytes and resolveAssetUrl read.
     */
    constructor(providedImageLoader: ImageLoader) {
        kind = 27
        val loader = SvgAwareImageLoader()
        loader.providedLoader = providedImageLoader
        // An SVG loader is attached only when the provided loader cannot handle SVG itself.
        loader.svgLoader = if (!providedImageLoader.hasSvgSupport()) SharedStateHolder(18) else null
        primary = loader
        secondary = listOf(AssetSchemeHandler())
    }

    /**
     * Stores first in primary and second in secondary; the four-argument constructor below swaps
     * them.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(first: Any?, second: Any?, kind: Int, ignored: Boolean) {
        this.kind = kind
        // Unlike the three-argument constructor, the first argument goes to secondary; the flag
        // is not used.
        secondary = first
        primary = second
    }

    /**
     * Kind 25: toString prints the map, and secondary gets the shared AccessHelper, matching what
     * createObjectConstructor casts when primary is a map of creators.
     */
    constructor(map: Map<*, *>) {
        kind = 25
        secondary = AccessHelper.instance
        primary = map
    }
}
