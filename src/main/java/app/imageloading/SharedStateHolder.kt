/*
 * Bundles several unrelated roles into one class through four untyped slots, state, store, helper
 * and provider, whose meaning depends on the constructor used and the methods then called. The
 * roles are an HTTP and SVG image loader, a fragment registry, a forwarder of media load events, a
 * de-duplicator of requests by cache key, an AES parameter builder, an indicator item drawer, an
 * ad adapter status logger and a snapshot of a throwable chain. Most methods cast the slots to the
 * types their role needs, so calling a method on an instance built for another role fails with
 * ClassCastException at the first non-generic cast.
 */
package app.imageloading

import adsconfig.ClientFlags
import adsignals.ClientSignalsReader

import app.main.R

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.Log

import androidx.fragment.app.V_2
import androidx.fragment.app.a0_2
import androidx.fragment.app.v_2
import androidx.work.impl.WorkDatabase

import binding.BindingContext
import bindingcallbacks.ImageBindingCallback

import com.google.android.gms.internal.ads.Br
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.Cq
import com.google.android.gms.internal.ads.Dj
import com.google.android.gms.internal.ads.Ed
import com.google.android.gms.internal.ads.Eq
import com.google.android.gms.internal.ads.Fq
import com.google.android.gms.internal.ads.Fv
import com.google.android.gms.internal.ads.G1
import com.google.android.gms.internal.ads.Gw
import com.google.android.gms.internal.ads.H1_2
import com.google.android.gms.internal.ads.H_2
import com.google.android.gms.internal.ads.Jb
import com.google.android.gms.internal.ads.Jn
import com.google.android.gms.internal.ads.Jp
import com.google.android.gms.internal.ads.Lp
import com.google.android.gms.internal.ads.Lv
import com.google.android.gms.internal.ads.M5_2
import com.google.android.gms.internal.ads.MD
import com.google.android.gms.internal.ads.Nn
import com.google.android.gms.internal.ads.O4_2
import com.google.android.gms.internal.ads.P4_2
import com.google.android.gms.internal.ads.QD
import com.google.android.gms.internal.ads.R1
import com.google.android.gms.internal.ads.R4_2
import com.google.android.gms.internal.ads.Ro
import com.google.android.gms.internal.ads.S4_2
import com.google.android.gms.internal.ads.So
import com.google.android.gms.internal.ads.To
import com.google.android.gms.internal.ads.Uo
import com.google.android.gms.internal.ads.Up
import com.google.android.gms.internal.ads.VD
import com.google.android.gms.internal.ads.Vo
import com.google.android.gms.internal.ads.X1_2
import com.google.android.gms.internal.ads.Y5_2
import com.google.android.gms.internal.ads.YD
import com.google.android.gms.internal.ads.Yp
import com.google.android.gms.internal.ads.ZA
import com.google.android.gms.internal.ads.AdRequestError
import com.google.android.gms.internal.ads.aq
import com.google.android.gms.internal.ads.cB
import com.google.android.gms.internal.ads.cE
import com.google.android.gms.internal.ads.eB
import com.google.android.gms.internal.ads.en
import com.google.android.gms.internal.ads.ez
import com.google.android.gms.internal.ads.fB
import com.google.android.gms.internal.ads.fa
import com.google.android.gms.internal.ads.ga
import com.google.android.gms.internal.ads.h9
import com.google.android.gms.internal.ads.hD
import com.google.android.gms.internal.ads.hh
import com.google.android.gms.internal.ads.k5_2
import com.google.android.gms.internal.ads.lj
import com.google.android.gms.internal.ads.mj
import com.google.android.gms.internal.ads.mq
import com.google.android.gms.internal.ads.no
import com.google.android.gms.internal.ads.oe
import com.google.android.gms.internal.ads.ot
import com.google.android.gms.internal.ads.qh
import com.google.android.gms.internal.ads.tk
import com.google.android.gms.internal.ads.u4_2
import com.google.android.gms.internal.ads.vf
import com.google.android.gms.internal.ads.wo
import com.google.android.gms.internal.ads.x4_2
import com.google.android.gms.internal.ads.xq
import com.google.android.gms.internal.ads.y4_2
import com.google.android.gms.internal.ads.z4_2
import com.google.android.gms.internal.ads.zzbqh
import com.google.android.gms.internal.ads.zzbue
import com.google.android.gms.internal.ads.zzbzx
import com.google.android.gms.internal.ads.zzfcb
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.play_billing.D_2

import common.CommonBase
import common.ModuleVersions

import errors.ErrorCollector

import expression.ExpressionResolver

import httpcall.HttpCall

import httpclient.HttpHeaders
import httpclient.UrlBuilder

import httprequest.HttpRequest

import imagebinding.ImageDownloadCallback
import imagebinding.ImageViewCallback

import imageloader.ImageLoadCallback
import imageloader.ImageLoadHandle
import imageloader.ImageLoader
import imageloader.ImageSource

import indicator.IndicatorStyle
import indicator.RoundedRectItemSize
import indicator.RoundedRectShape

import indicatordrawer.ItemDrawer

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.AbstractMap
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import model.AnimationInterpolator
import model.ImageBlendMode
import model.ImageModel

import network.CachedResult

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

import svgcache.SvgCache

import svgloading.ByteArrayDownloadRequest
import svgloading.ConcreteLoadRequest
import svgloading.NoopLoadRequest
import svgloading.SvgLoadTask

import views.LoadableImageView

import widget.FilterableImageView

/**
 * Unchecked casts of the slots to generic collections are suppressed for the whole class, so
 * element types of those lists and maps are never checked at the cast, only when elements are
 * later used.
 */
@Suppress("UNCHECKED_CAST")
class SharedStateHolder : u4_2, cE, hD, ItemDrawer, ImageLoader, common.ScreenInfo {
    /**
     * Read by the methods as the OkHttp client, the added-fragment list, the cache-key map of
     * waiting requests, the key size, the indicator style, the signals reader, the WorkDatabase or
     * a period id, depending on the role.
     */
    @JvmField var state: Any? = null
    /**
     * Read as the coroutine scope, the active-fragment map, the listener set, the fill paint, the
     * image loader, the IV size, the dispatcher or the adapter name lookup, depending on the role.
     */
    @JvmField var store: Any? = null
    /**
     * Read as the preview applier, the stroke paint, the drm dispatcher, the request queue, the
     * compiled statement holder or the tag size, depending on the role.
     */
    @JvmField var helper: Any? = null
    /**
     * Read as the SVG cache, the media adapter, the response deliverer, the bounds rect, the AES
     * variant or the event sender, depending on the role; in the throwable role it holds the
     * holder built for the cause.
     */
    @JvmField var provider: Any? = null

    // As the consent request's screen info: width, height, density, insets.
    override fun getWidth(): Any? = state
    override fun getHeight(): Any? = store
    override fun getDensity(): Any? = helper
    override fun getInsets(): Any? = provider

    // The mode selects which role the four slots play.
    constructor(mode: Int) {
        // Any mode other than 4, 11 or 18, including 0, falls through to the else branch.
        when (mode) {
            // Fragment role: state holds the added-fragment list and store maps fragment ids to
            // their state managers; provider stays null.
            4 -> {
                state = ArrayList<Any?>()
                store = HashMap<Any?, Any?>()
                helper = HashMap<Any?, Any?>()
            }
            // Only provider is set, to Fv.l; the other slots are explicitly cleared.
            11 -> {
                state = null
                store = null
                helper = null
                provider = Fv.l
            }
            // Image-loading role used by loadImage. The scope combines a SupervisorJob with the
            // main dispatcher, so a failing child coroutine does not cancel the scope or the other
            // loads launched in it.
            18 -> {
                val builder = OkHttpClient.Builder()
                state = builder.build()
                val job = SupervisorJob()
                val context = job + Dispatchers.Main
                store = CoroutineScope(context)
                helper = H_2()
                provider = SvgCache(21)
            }
            else -> {
                state = null
                store = ArrayList<Any?>()
                helper = null
                provider = ""
            }
        }
    }

    /**
     * Wires the ad signals pipeline: keeps the component in store and the reader in state, builds
     * a map of four providers keyed by GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS, turns it into
     * a task provider and a provider set, and stores the final wrapped provider in provider.
     */
    constructor(adComponent: Ed, signalsReader: ClientSignalsReader) {
        store = adComponent
        state = signalsReader
        val componentProvider = adComponent.q
        helper = ZA.b(Jn(componentProvider, 27))
        val soFactory = So(signalsReader)
        val toFactory = To(signalsReader)
        val voFactory = Vo(signalsReader)
        val baseProvider = adComponent.c
        val sharedProvider = adComponent.e
        oe(baseProvider, sharedProvider, soFactory, toFactory, voFactory, 12)
        val roFactory = Ro(signalsReader)
        wo(baseProvider, roFactory, 2)
        val extraProvider = adComponent.I
        oe(soFactory, baseProvider, extraProvider, sharedProvider, roFactory, 13)
        Jn(baseProvider, 17)
        Jn(roFactory, 19)
        wo(sharedProvider, baseProvider, 3)
        val uoFactory = Uo(signalsReader)
        oe(extraProvider, uoFactory, voFactory, roFactory, sharedProvider, 14)
        no(roFactory, extraProvider, sharedProvider, 5)
        val hhFactory = hh(signalsReader, 3)
        val gmsSignalsProvider = ZA.b(h9.K)
        val buildUrlProvider = ZA.b(h9.J)
        val httpProvider = ZA.b(h9.L)
        val preProcessProvider = ZA.b(h9.M)
        // Each key and its provider are passed to eB.c with the labels "key" and "provider" before
        // being put into the map.
        val providers: AbstractMap<Any?, Any?> = ot.E(4)
        val gmsSignalsKey = xq.GMS_SIGNALS
        eB.c(gmsSignalsKey, "key")
        eB.c(gmsSignalsProvider, "provider")
        providers.put(gmsSignalsKey, gmsSignalsProvider)
        val buildUrlKey = xq.BUILD_URL
        eB.c(buildUrlKey, "key")
        eB.c(buildUrlProvider, "provider")
        providers.put(buildUrlKey, buildUrlProvider)
        val httpKey = xq.HTTP
        eB.c(httpKey, "key")
        eB.c(httpProvider, "provider")
        providers.put(httpKey, httpProvider)
        val preProcessKey = xq.PRE_PROCESS
        eB.c(preProcessKey, "key")
        eB.c(preProcessProvider, "provider")
        providers.put(preProcessKey, preProcessProvider)
        val providerMap = cB(providers)
        val taskProvider = ZA.b(M5_2(hhFactory, adComponent.c, providerMap, 16))
        // The set is built from an empty first list and a one-element second list that holds only
        // the task provider.
        val emptyProviders: List<Any?> = Collections.emptyList()
        val taskProviders: MutableList<Any?> = ArrayList(1)
        taskProviders.add(taskProvider)
        val providerSet = fB(emptyProviders, taskProviders)
        val cqFactory = Cq(providerSet)
        provider = ZA.b(wo(adComponent.e, cqFactory, 5))
    }

    /**
     * Stores the four values as given with no checks, so every method later called on this
     * instance relies on the caller having passed the types that method casts to.
     */
    constructor(state: Any?, store: Any?, helper: Any?, provider: Any?) {
        this.state = state
        this.store = store
        this.helper = helper
        this.provider = provider
    }

    /**
     * Records the message, class name and trimmed stack trace, then recurses on the cause. An
     * IOException caused by a SocketException gives a holder whose provider is a holder for the
     * SocketException, whose own provider is null.
     */
    constructor(throwable: Throwable, stackTraceTrimmer: qh) {
        state = throwable.localizedMessage
        store = throwable.javaClass.name
        helper = stackTraceTrimmer.f(throwable.stackTrace)
        val cause = throwable.cause
        provider = if (cause != null) SharedStateHolder(cause, stackTraceTrimmer) else null
    }

    /**
     * All four slots start null, which buildAesParams reports as missing parameters until the
     * setters fill them.
     */
    constructor()

    /**
     * Combines fields of the values read from store, the request config held in state and the app
     * info obtained for the config's context into one mq.
     */
    fun buildRequestParams(): mq {
        val requestValues: Up = (store as vf).d()
        val requestConfig: zzfcb = (state as aq<Any?>).e as zzfcb
        val context: Context = requestConfig.c
        val appInfo: ga = fa(context).a()
        return mq(requestValues.d, requestValues.f, appInfo.j, requestConfig.i, requestValues.j)
    }

    /**
     * Maps the incoming period id through the adapter. A null id stays null, but a non-null id the
     * adapter cannot map returns false, and every event method then drops the event. The listener
     * sets in store and helper are rebuilt only when their period id differs from the resolved
     * one, so events for the same period reuse them.
     */
    fun updateListenerSet(mediaPeriodId: YD?): Boolean {
        val resolvedPeriodId: YD?
        val id: Any? = state
        val adapter: MD = provider as MD
        if (mediaPeriodId != null) {
            resolvedPeriodId = adapter.u(id, mediaPeriodId)
            if (resolvedPeriodId == null) return false
        } else {
            resolvedPeriodId = null
        }
        adapter.s(id)
        // Br.b compares the current set's id with the resolved one; on a mismatch a new qh is
        // built over the adapter's listener list for the resolved id.
        if (!Br.b((store as qh).d as YD?, resolvedPeriodId)) {
            store = qh(
                adapter.c.e as CopyOnWriteArrayList<Any?>,
                resolvedPeriodId,
                16,
                false
            )
        }
        if (!Br.b((helper as DrmEventDispatcher).mediaPeriodId as YD?, resolvedPeriodId)) {
            helper = DrmEventDispatcher(
                adapter.d.d as CopyOnWriteArrayList<Any?>,
                resolvedPeriodId,
                false
            )
        }
        return true
    }

    /**
     * Converts the start and end times through the adapter for this id. When neither time changes,
     * the same object is returned; otherwise a new VD keeps the first two fields and carries the
     * converted times.
     */
    fun adjustRange(mediaLoadData: VD): VD {
        val adapter: MD = provider as MD
        val id: Any? = state
        val startTime = adapter.t(mediaLoadData.c, id)
        val endTime = adapter.t(mediaLoadData.d, id)
        return if (startTime == mediaLoadData.c && endTime == mediaLoadData.d) {
            mediaLoadData
        } else VD(mediaLoadData.a, mediaLoadData.b, startTime, endTime)
    }

    /**
     * c, d, g, i and j share one pattern: drop the event when updateListenerSet returns false,
     * otherwise pass the time-adjusted media data to a different method of the qh in store. The
     * window index is never read.
     */
    override fun c(windowIndex: Int, mediaPeriodId: YD?, loadEventInfo: QD, mediaLoadData: VD) {
        if (updateListenerSet(mediaPeriodId)) {
            (store as qh).E(loadEventInfo, adjustRange(mediaLoadData))
        }
    }

    override fun d(windowIndex: Int, mediaPeriodId: YD?, loadEventInfo: QD, mediaLoadData: VD) {
        if (updateListenerSet(mediaPeriodId)) {
            (store as qh).y(loadEventInfo, adjustRange(mediaLoadData))
        }
    }

    override fun g(windowIndex: Int, mediaPeriodId: YD?, loadEventInfo: QD, mediaLoadData: VD) {
        if (updateListenerSet(mediaPeriodId)) {
            (store as qh).A(loadEventInfo, adjustRange(mediaLoadData))
        }
    }

    /**
     * The IOException and the cancel flag pass through unchanged; only the media data is adjusted.
     */
    override fun i(windowIndex: Int, mediaPeriodId: YD?, loadEventInfo: QD, mediaLoadData: VD, error: IOException, wasCanceled: Boolean) {
        if (updateListenerSet(mediaPeriodId)) {
            (store as qh).D(loadEventInfo, adjustRange(mediaLoadData), error, wasCanceled)
        }
    }

    override fun j(windowIndex: Int, mediaPeriodId: YD?, mediaLoadData: VD) {
        if (updateListenerSet(mediaPeriodId)) {
            (store as qh).x(adjustRange(mediaLoadData))
        }
    }

    /**
     * Fills the builder in three steps: state goes into the overall sub-builder, store as a String
     * and helper go into the media sub-builder, and provider as a String is set directly. Each
     * sub-builder's built value is written back through S4_2.D and S4_2.C.
     */
    override fun h(builder: R4_2) {
        val overallState: ez = (builder.d as S4_2).v().h() as y4_2
        overallState.d()
        z4_2.x(overallState.d as z4_2?, state as x4_2?)
        builder.d()
        S4_2.D(builder.d as S4_2?, overallState.b() as z4_2?)
        val mediaState: ez = (builder.d as S4_2).w().h() as O4_2
        mediaState.d()
        P4_2.w(mediaState.d as P4_2?, store as String?)
        mediaState.d()
        P4_2.x(mediaState.d as P4_2?, helper as k5_2?)
        builder.d()
        S4_2.C(builder.d as S4_2?, mediaState.b() as P4_2?)
        builder.d()
        S4_2.z(builder.d as S4_2?, provider as String?)
    }

    /**
     * Returns true whatever the slots hold.
     */
    override fun hasSvgSupport(): Boolean? {
        return true
    }

    /**
     * A fragment already in the added list throws IllegalStateException, leaving the list
     * unchanged; otherwise it is appended under the list's lock and its m flag is set.
     */
    fun addFragment(fragment: v_2) {
        if ((state as ArrayList<v_2>).contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(state as ArrayList<v_2>) { (state as ArrayList<v_2>).add(fragment) }
        fragment.m = true
    }

    /**
     * Yields one element per active-map entry. Ids cleared by removeActiveFragment stay in the map
     * with a null manager and contribute a null here.
     */
    val fragmentList: ArrayList<v_2?>
        get() {
            val list = ArrayList<v_2?>()
            for (stateManager in (store as HashMap<String, a0_2?>).values) {
                list.add(if (stateManager != null) stateManager.c else null)
            }
            return list
        }

    /**
     * Direct lookup by id; a missing id and an id cleared to null both return null.
     */
    fun findActiveFragment(who: String): v_2? {
        val stateManager: a0_2? = (store as HashMap<String, a0_2?>).get(who)
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    /**
     * Depth-first search: for each non-null manager, returns its fragment if the id matches,
     * otherwise searches the holder reached through the fragment's v.c and returns the first
     * non-null result.
     */
    fun findFragmentRecursively(who: String): v_2? {
        for (stateManager in (store as HashMap<String, a0_2?>).values) {
            if (stateManager != null) {
                var findChild = stateManager.c
                if (who != findChild.g) {
                    findChild = findChild.v.c.findFragmentRecursively(who)
                }
                if (findChild != null) {
                    return findChild
                }
            }
        }
        return null
    }

    /**
     * When the response carries a cache entry whose e is not earlier than now, every request
     * waiting on the same key receives this response through provider; for example, e at 1000 with
     * now at 900 delivers. With no entry, or with e already past, resendNextWaiting sends the next
     * waiter to the network instead.
     */
    fun deliverCachedResponse(request: R1<*>, response: CachedResult) {
        val entry = response.cacheEntry as G1?
        if (entry != null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (entry.e >= currentTimeMillis) {
                val cacheKey = request.b()
                // The removal runs under the same lock as the @Synchronized methods. Once the key
                // is gone, holdIfInFlight treats the next request for it as new.
                val waitingRequests = synchronized(this) {
                    (state as HashMap<String, List<R1<*>>?>).remove(cacheKey)
                }
                if (waitingRequests != null) {
                    if (X1_2.a) {
                        X1_2.c("Releasing %d waiting requests for cacheKey=%s.", waitingRequests.size, cacheKey)
                    }
                    for (waiting in waitingRequests) {
                        (provider as en).p(waiting, response, null)
                    }
                }
                return
            }
        }
        resendNextWaiting(request)
    }

    /**
     * Unlike fragmentList, this returns the managers themselves and skips ids whose entry was
     * cleared to null.
     */
    val activeFragments: ArrayList<a0_2>
        get() {
            val list = ArrayList<a0_2>()
            for (stateManager in (store as HashMap<String, a0_2?>).values) {
                if (stateManager != null) {
                    list.add(stateManager)
                }
            }
            return list
        }

    /**
     * Returns a copy of the added fragments.
     */
    fun getAddedFragments(): List<v_2> {
        // The emptiness check runs without the lock and returns the shared immutable empty list. A
        // non-empty list is copied under the same lock that addFragment uses.
        return if ((state as ArrayList<v_2>).isEmpty()) {
            Collections.emptyList()
        } else synchronized(state as ArrayList<v_2>) {
            ArrayList(state as ArrayList<v_2>)
        }
    }

    /**
     * An id already mapped to a non-null manager is left alone, so the first manager registered
     * wins. An id cleared to null earlier is replaced.
     */
    fun addActiveFragment(stateManager: a0_2) {
        val fragment = stateManager.c
        val who = fragment.g
        if ((store as HashMap<String, a0_2?>).get(who) != null) {
            return
        }
        (store as HashMap<String, a0_2?>).put(fragment.g, stateManager)
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * A fragment with C_3 set is first passed to the e method of provider, before its map entry is
     * touched.
     */
    fun removeActiveFragment(stateManager: a0_2) {
        val fragment = stateManager.c
        if (fragment.C_3) {
            (provider as V_2).e(fragment)
        }

        // Clear the state kept for this fragment's id
        if ((store as HashMap<String, a0_2?>).put(fragment.g, null) == null) {
            // put returns the previous value. When that was null or absent, the method returns
            // without logging, but the id is still left in the map with a null value.
            return
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Returns early when the evaluated URL equals the view's current one. Otherwise it clears the
     * loaded flag and color filter, cancels the previous load, shows the preview, records the new
     * URL, and starts the load through the ImageLoader held in store, registering the handle with
     * both the root view and the view.
     */
    fun bindImageUrl(
        view: LoadableImageView,
        context: BindingContext,
        imageModel: ImageModel,
        errorCollector: ErrorCollector
    ) {
        val resolver = context.expressionResolver
        val uri = imageModel.imageUrl.evaluate(resolver) as Uri?
        if (uri == view.imageUrl) {
            return
        }
        // The preview is applied synchronously only when the view has no loaded image and the
        // model requires preloading. A view already showing an image gets an asynchronous preview
        // even with preload set.
        val synchronous = !view.isImageLoaded() && imageModel.preloadRequired.evaluate(resolver) as Boolean
        view.setTag(R.id.image_loaded_flag, null)
        view.setColorFilter(null)
        val previousReference = view.loadReference
        previousReference?.cancel()
        applyPreview(view, context, imageModel, synchronous, errorCollector)
        view.imageUrl = uri
        // If the expression yields null while the view had a non-null URL, the early return does
        // not fire, the view's URL becomes null, and uri!! throws NullPointerException.
        val url = uri!!.toString()
        val callback = ImageDownloadCallback(view, this, context, imageModel, resolver, uri, context.rootView)
        val reference = (store as ImageLoader).loadImage(url, callback)
        context.rootView.addLoadReference(reference, view)
        view.loadReference = reference
    }

    /**
     * Evaluates the optional preview string, which is null when the model has none, and the
     * placeholder color, then passes both, with the sync flag and two callbacks, to the Gw held in
     * helper.
     */
    fun applyPreview(
        view: LoadableImageView,
        context: BindingContext,
        imageModel: ImageModel,
        synchronous: Boolean,
        errorCollector: ErrorCollector
    ) {
        val resolver = context.expressionResolver
        val previewExpression = imageModel.preview
        val preview = if (previewExpression != null) previewExpression.evaluate(resolver) as String? else null
        // toInt keeps only the low 32 bits when the expression yields a Long.
        val placeholderColor = (imageModel.placeholderColor.evaluate(resolver) as Number).toInt()
        val viewCallback = ImageViewCallback(view, 1)
        val bindingCallback = ImageBindingCallback(view, this, context, imageModel, resolver, 4)
        (helper as Gw).h(view, errorCollector, preview, placeholderColor, synchronous, viewCallback, bindingCallback)
    }

    /**
     * Binds arg, or SQL NULL when arg is null, to parameter 1 of the statement acquired from
     * helper, then executes it between calls on the database in state. db.q runs only after a
     * successful execute, while the finally block calls db.k and releases the statement back to
     * helper even when execute throws.
     */
    fun executeStatement(arg: String?) {
        val db = state as WorkDatabase
        db.b()
        val statement = helper as WorkStatement
        val compiled = statement.acquire()
        if (arg == null) {
            compiled.bindNull(1)
        } else {
            compiled.bindString(1, arg)
        }
        db.c()
        try {
            compiled.execute()
            db.q()
        } finally {
            db.k()
            statement.release(compiled)
        }
    }

    /**
     * Rewrites ws and wss schemes to http and https and builds a GET request with no headers or
     * tags. If provider's memory cache already holds a drawable for the URL, it is returned at
     * once; otherwise an SvgLoadTask is launched in store's scope and a handle around the call is
     * returned.
     */
    override fun loadImage(imageUrl: String, callback: ImageLoadCallback): ImageLoadHandle {
        val tags = LinkedHashMap<Any?, Any?>()
        val headerValues = ArrayList<String>(20)
        // WebSocket schemes are rewritten to their HTTP counterparts
        val url: String = if (imageUrl.startsWith("ws:", ignoreCase = true)) {
            "http:" + imageUrl.substring(3)
        } else if (!imageUrl.startsWith("wss:", ignoreCase = true)) {
            imageUrl
        } else {
            "https:" + imageUrl.substring(4)
        }

        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, url)
        val httpUrl = urlBuilder.build()
        val headers = HttpHeaders(headerValues.toTypedArray())
        // tags is never filled in this method, so every request carries the empty map.
        val requestTags: Map<Any?, Any?> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        val request = HttpRequest(httpUrl, "GET", headers, null, requestTags)

        val callWrapper = HttpCall(state as OkHttpClient, request)

        // in-memory SVG
        val svgCache = provider as SvgCache
        // The lookup uses imageUrl as given, before the scheme rewrite.
        val drawable = (svgCache.memoryCache as WeakHashMap<Any?, Any?>).get(imageUrl) as PictureDrawable?
        if (drawable != null) {
            // On a hit, onSuccess runs synchronously on the calling thread and the returned
            // NoopLoadRequest has no call behind it.
            callback.onSuccess(drawable)
            return NoopLoadRequest()
        }
        val loadRequest = SvgLoadTask(callback, this, imageUrl, callWrapper, null)
        (store as CoroutineScope).launch(block = loadRequest as suspend CoroutineScope.() -> Unit)
        return ConcreteLoadRequest(callWrapper)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback): ImageLoadHandle {
        // Only builds a ByteArrayDownloadRequest around this holder, the URL and the callback; no
        // network code runs in this method itself.
        return ByteArrayDownloadRequest(this, imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int): ImageLoadHandle {
        // The timeout argument is ignored and the call goes to the two-argument overload.
        return loadImageBytes(imageUrl, callback)
    }

    override fun loadImage(imageUrl: String, callback: ImageLoadCallback, connectTimeoutMs: Int): ImageLoadHandle {
        // The timeout argument is ignored here as well.
        return loadImage(imageUrl, callback)
    }

    /**
     * Reports the same fields either as an Eq event sent through provider, when the
     * USE_APP_MEASUREMENT flag is on, or as a g1_2 event taken from helper otherwise. The fields
     * are adapter_l from l, sc from i, the optional error code and class, and the optional adapter
     * name and versions.
     */
    fun logAdapterStatus(requestInfo: Lp?, response: Jp, i: Int, error: AdRequestError?, l: Long) {
        // A flag selects which reporter records the adapter status.
        val useAppMeasurement = ClientFlags.shared.flags.a(AdFlags.USE_APP_MEASUREMENT) as Boolean
        val eventType: String = "adapter_status"

        val allNames: List<*> = response.t
        val adapterNamesBySignalSource = store as mj
        val errorReader = state as Yp
        if (useAppMeasurement) {
            val event: Eq = Eq.b(eventType)
            event.e(requestInfo)
            event.a.put("aai", response.w)
            event.a("adapter_l", java.lang.Long.toString(l))
            event.a("sc", Integer.toString(i))
            // arec is added only for a non-null error, and areec only when the reader in state
            // returns a class for the error message.
            if (error != null) {
                event.a("arec", Integer.toString(error.d.c))
                val errorClass: String? = errorReader.a(error.message)
                if (errorClass != null) {
                    event.a("areec", errorClass)
                }
            }
            // Takes the first name in response.t that the lookup in store maps to adapter info;
            // for names [A, B] where only B maps, B's info is used. If no name maps, ancn and both
            // version fields are omitted.
            var adapterInfo: lj? = null
            for (name in allNames) {
                adapterInfo = adapterNamesBySignalSource.a(name as String)
                if (adapterInfo != null) {
                    break
                }
            }
            if (adapterInfo != null) {
                event.a("ancn", adapterInfo.a)
                val adapterVersion: zzbqh? = adapterInfo.b
                if (adapterVersion != null) {
                    event.a("adapter_v", adapterVersion.toString())
                }
                val sdkVersion: zzbqh? = adapterInfo.c
                if (sdkVersion != null) {
                    event.a("adapter_sv", sdkVersion.toString())
                }
            }
            (provider as Fq).a(event)
            return
        }
        val gmpEvent: g1_2 = (helper as Dj).a()
        (gmpEvent.d as ConcurrentHashMap<Any?, Any?>)["gqi"] = requestInfo!!.b
        gmpEvent.t(response)
        gmpEvent.q("action", eventType)
        gmpEvent.q("adapter_l", java.lang.Long.toString(l))
        gmpEvent.q("sc", Integer.toString(i))
        if (error != null) {
            gmpEvent.q("arec", Integer.toString(error.d.c))
            val errorClass: String? = errorReader.a(error.message)
            if (errorClass != null) {
                gmpEvent.q("areec", errorClass)
            }
        }
        var adapterInfo: lj? = null
        for (name in allNames) {
            adapterInfo = adapterNamesBySignalSource.a(name as String)
            if (adapterInfo != null) {
                break
            }
        }
        if (adapterInfo != null) {
            gmpEvent.q("ancn", adapterInfo.a)
            val adapterVersion: zzbqh? = adapterInfo.b
            if (adapterVersion != null) {
                gmpEvent.q("adapter_v", adapterVersion.toString())
            }
            val sdkVersion: zzbqh? = adapterInfo.c
            if (sdkVersion != null) {
                gmpEvent.q("adapter_sv", sdkVersion.toString())
            }
        }
        gmpEvent.v()
    }

    /**
     * Reads the "ms" string from the request bundle through tk.M and builds an Nn from Jb.a, 6 and
     * that value.
     */
    fun buildSignalsInfo(): Nn {
        val signalSource = Jb.a
        eB.e(signalSource)
        val reader = state as ClientSignalsReader
        val ms = tk.M((reader.requestInfo as zzbue).c.getString("ms"))
        val packageInfo: PackageInfo = (reader.requestInfo as zzbue).h
        return Nn(signalSource, 6, ms)
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesParams(): Lv {
        // The checks run in a fixed order, key size, IV size, variant, then tag size, and the
        // first missing value throws. A holder with only the key size set reports "IV size is not
        // set". The tag size must be set, but it is not passed to Lv.
        if (state as Int? == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if (store as Int? == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if (provider as Fv? == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        if (helper as Int? == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        return Lv(state as Int, store as Int, provider as Fv)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeBytes: Int) {
        // Accepts only 16, 24 or 32 bytes, the AES-128, AES-192 and AES-256 key lengths. A value
        // such as 20 throws and leaves state unchanged.
        if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    keySizeBytes
                )
            )
        }
        state = keySizeBytes
    }

    @Throws(GeneralSecurityException::class)
    fun setIvSize(ivSizeBytes: Int) {
        // Only 12 or 16 bytes are accepted; anything else throws before store is touched.
        // InvalidAlgorithmParameterException in setKeySize is a subclass of
        // GeneralSecurityException, so one catch handles both setters.
        if (ivSizeBytes != 12 && ivSizeBytes != 16) {
            throw GeneralSecurityException(
                String.format(
                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    ivSizeBytes
                )
            )
        }
        store = ivSizeBytes
    }

    /**
     * Sends the next request waiting on the same cache key to the network queue.
     *
     * @param request the request whose cache key is checked
     */
    @Synchronized
    fun resendNextWaiting(request: R1<*>) {
        val cacheKey = request.b()
        val waitingRequests: MutableList<R1<*>>? =
            (state as HashMap<String, MutableList<R1<*>>?>)
                .remove(cacheKey)
        // The whole list is removed, then its head is sent and the rest put back, so the key stays
        // in flight. For waiting [A, B, C], A is queued and the key maps to [B, C]. With a null or
        // empty list the key stays removed, and the next request for it is treated as new.
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (X1_2.a) {
                X1_2.c(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    waitingRequests.size,
                    cacheKey
                )
            }
            val nextInLine: R1<*> = waitingRequests.removeAt(0)
            (state as HashMap<String, MutableList<R1<*>>?>)
                .put(cacheKey, waitingRequests)
            // j(this) is the same call holdIfInFlight makes before letting a new request go to the
            // network.
            nextInLine.j(this)
            try {
                (helper as BlockingQueue<R1<*>>).put(nextInLine)
            } catch (e: InterruptedException) {
                // On interruption the thread's interrupt flag is restored, and the dispatcher in
                // store gets f set and is interrupted. The request has already left the waiting
                // list but never reaches the queue.
                X1_2.b("Couldn't add request to queue. %s", e.toString())
                Thread.currentThread().interrupt()
                val dispatcher = store as H1_2
                dispatcher.f = true
                dispatcher.interrupt()
            }
        }
    }

    /**
     * Holds the request if one with the same cache key is already in flight;
     * otherwise marks the key as in flight and returns false.
     */
    @Synchronized
    fun holdIfInFlight(request: R1<*>): Boolean {
        val cacheKey = request.b()
        // A key present with a null value means one request is in flight and none waits; the first
        // hold then creates the list. For example, the first request for K puts K to null and
        // returns false, and a second request makes the list [second] and returns true.
        if ((state as HashMap<String, MutableList<R1<*>>?>).containsKey(cacheKey)) {
            var waitingRequests: MutableList<R1<*>>? =
                (state as HashMap<String, MutableList<R1<*>>?>)
                    .get(cacheKey)
            if (waitingRequests == null) {
                waitingRequests = ArrayList()
            }

            request.d("waiting-for-response")
            waitingRequests.add(request)
            (state as HashMap<String, MutableList<R1<*>>?>)
                .put(cacheKey, waitingRequests)
            if (X1_2.a) {
                X1_2.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        (state as HashMap<String, MutableList<R1<*>>?>)
            .put(cacheKey, null)
        request.j(this)
        if (X1_2.a) {
            X1_2.a("new request, sending to network %s", cacheKey)
        }
        return false
    }

    /**
     * Centres a rounded rect of the item's size on (x, y), rounds each edge up with ceil, and
     * insets it by half the stroke width. Example: width 10 at x 4.3 gives left ceil(-0.7), that
     * is 0, and right ceil(9.3), that is 10.
     */
    override fun drawItem(
        canvas: Canvas,
        x: Float,
        y: Float,
        size: CommonBase,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        val itemSize = size as RoundedRectItemSize

        val paint = store as Paint
        // The shared fill paint in store takes each call's color, so it keeps the last color
        // drawn.
        paint.color = color

        // Bounds
        val bounds = provider as RectF
        // provider is one RectF reused and overwritten on every call.
        val halfWidth = itemSize.itemWidth / 2f
        bounds.left = Math.ceil((x - halfWidth).toDouble()).toFloat()
        val halfHeight = itemSize.itemHeight / 2f
        bounds.top = Math.ceil((y - halfHeight).toDouble()).toFloat()
        bounds.right = Math.ceil((halfWidth + x).toDouble()).toFloat()
        bounds.bottom = Math.ceil((halfHeight + y).toDouble()).toFloat()
        if (strokeWidth > 0f) {
            val halfStroke = strokeWidth / 2f
            // Shrinking by half the stroke keeps a stroke centred on the outline inside the
            // original bounds; the fill is drawn with the same shrunken rect.
            bounds.left += halfStroke
            bounds.top += halfStroke
            bounds.right -= halfStroke
            bounds.bottom -= halfStroke
        }

        // Draw
        val radius = itemSize.cornerRadius
        canvas.drawRoundRect(bounds, radius, radius, paint)

        // Draw stroke
        if (strokeColor != 0 && strokeWidth != 0f) {
            // A color of 0 is fully transparent, so skipping the stroke in that case changes
            // nothing visible; the stroke paint in helper likewise keeps the last color and width
            // set.
            val strokePaint = helper as Paint
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(bounds, radius, radius, strokePaint)
        }
    }

    /**
     * Draws the selected item into bounds given by the caller, with no ceil rounding or stroke
     * inset, using the style's color and the shape's corner radius. The stroke is added only when
     * both the stroke color and the stroke width are non-zero.
     */
    override fun drawSelectedItem(canvas: Canvas, bounds: RectF) {
        val style = state as IndicatorStyle
        val shape = style.shape as RoundedRectShape

        // Background
        val paint = store as Paint
        paint.color = style.shape.v()

        val itemSize = shape.itemSize
        val radius = itemSize.cornerRadius
        canvas.drawRoundRect(bounds, radius, radius, paint)

        // Background stroke
        val strokeColor = shape.strokeColor
        if (strokeColor != 0) {
            val strokeWidth = shape.strokeWidth
            if (strokeWidth != 0f) {
                val strokePaint = helper as Paint
                strokePaint.color = strokeColor
                strokePaint.strokeWidth = strokeWidth
                val strokeRadius = itemSize.cornerRadius
                canvas.drawRoundRect(bounds, strokeRadius, strokeRadius, strokePaint)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildVersionInfo(context: Context): JSONObject {
            // Mixes fixed values with runtime ones; dynamite_version is looked up at call time for
            // the named module without reporting a failure back to this method.
            val info = JSONObject()
            try {
                info.put("js", zzbzx.A().c)
                info.put("mf", Y5_2.a.r())
                info.put("cl", "549114221")
                info.put("rapid_rc", "dev")
                info.put("rapid_rollup", "HEAD")
                info.put("admob_module_version", 12451000)
                info.put("dynamite_local_version", 232400000)
                info.put(
                    "dynamite_version",
                    ModuleVersions.getRemoteVersion(context, "com.google.android.gms.ads.dynamite", false)
                )
                info.put("container_version", 12451000)
            } catch (e: JSONException) {
                // The object is returned with whatever was added before the failure.
            }
            return info
        }

        @JvmStatic
        fun applyFadeAnimation(
            holder: SharedStateHolder,
            view: LoadableImageView,
            config: ImageModel,
            resolver: ExpressionResolver,
            from: ImageSource?
        ) {
            view.animate().cancel()
            val fadeAnimation = config.appearanceAnimation
            val alpha = (config.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            if (fadeAnimation == null || from == ImageSource.MEMORY) {
                view.alpha = alpha
            } else {
                val duration = (fadeAnimation.duration.evaluate(resolver) as Number).toLong()
                val interpolator = D_2.toInterpolator(fadeAnimation.interpolator.evaluate(resolver) as AnimationInterpolator)
                val startAlpha = (fadeAnimation.alpha.evaluate(resolver) as Number).toDouble().toFloat()
                view.alpha = startAlpha
                val startDelay = (fadeAnimation.startDelay.evaluate(resolver) as Number).toLong()
                // A ViewPropertyAnimator starts on its own once configured, so no start call is
                // needed.
                view.animate()
                    .alpha(alpha)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .setStartDelay(startDelay)
            }
        }

        @JvmStatic
        fun applyColorFilter(view: FilterableImageView, color: Int?, blendMode: ImageBlendMode) {
            // && binds tighter than ||, so the filter is cleared when color is null, or when the
            // image is not ready and the loaded tag is anything but false. A null tag, as left by
            // bindImageUrl, therefore clears the filter until the image is ready.
            if (!view.isImageReady() && view.getTag(R.id.image_loaded_flag) != false || color == null) {
                view.setColorFilter(null)
            } else {
                view.setColorFilter(color, CommonBase.toPorterDuffMode(blendMode))
            }
        }

        @JvmStatic
        fun refreshBitmap(
            view: LoadableImageView,
            context: BindingContext,
            colorFilters: List<*>
        ) {
            // Starts from currentBitmapWithoutFilters and passes it with the filter list to
            // applyBitmapFilters; a null bitmap clears the image instead.
            val current = view.currentBitmapWithoutFilters
            if (current == null) {
                view.setImageBitmap(null)
            } else {
                CommonBase.applyBitmapFilters(view, context, current, colorFilters, ImageViewCallback(view, 0))
            }
        }
    }
}
