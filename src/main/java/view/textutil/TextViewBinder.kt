/*
 * Bundles several unrelated helpers behind one flag and three untyped slots (`primary`,
 * `secondary`, `tertiary`), whose meaning depends on the constructor or factory that filled them.
 * Each method casts the slots to the types it expects, so it only works on an instance set up for
 * its role. The roles are: a work request builder (worker-class constructor, then `build`), a
 * cached preference string (store-and-key constructor, `getStoredValue`, `setStoredValue`), a
 * report sender (`create`, then the report methods), spatializer queries, batched visibility
 * actions (`addPending`, `flushPending`, `runBatched`), active-state diffing (`getStatesToSync`)
 * and messaging auto-init lookup. The companion object holds stateless helpers that apply text
 * styling, gradients, shadows and line limits to text views.
 */
package view.textutil

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Paint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.work.OverwritingInputMerger
import binding.BindingContext
import binding.DivView
import callbacks.EllipsisReadyCallback
import com.google.android.gms.internal.ads.Br
import com.google.android.gms.internal.ads.G1
import com.google.android.gms.internal.ads.GE
import com.google.android.gms.internal.ads.J1_2
import com.google.android.gms.internal.ads.Jk
import com.google.android.gms.internal.ads.TrackSelector
import com.google.android.gms.internal.ads.PB
import com.google.android.gms.internal.ads.Pb
import com.google.android.gms.internal.ads.U1
import com.google.android.gms.internal.ads.Y1_2
import com.google.android.gms.internal.ads.`in`
import com.google.android.gms.internal.ads.r2_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import core.ListUtils
import divmodel.Center
import divmodel.Div
import divmodel.FixedCenter
import divmodel.FixedRadius
import divmodel.HorizontalAlignment
import divmodel.LineStyle
import divmodel.Radius
import divmodel.RelativeCenter
import divmodel.RelativeRadius
import divmodel.RelativeRadiusKind
import divmodel.Shadow
import divmodel.SizeUnit
import divmodel.TextDiv
import divmodel.VerticalAlignment
import divutil.ViewExtensions
import eventbus.EventBus
import expression.ExpressionResolver
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import jobs.JobSpec
import layout.LayoutChangeRunner
import maxlines.AdaptiveMaxLines
import maxlines.AdaptiveMaxLinesParams
import maxlines.AttachListener
import maxlines.PreDrawListener
import maxlines.WrapperLayout
import messaging.AutoInitHandler
import prefs.PreferenceStore
import radial.FixedCenterValue
import radial.FixedRadiusValue
import radial.RadiusKind
import radial.RelativeCenterValue
import radial.RelativeRadiusValue
import radialshader.RadialShaderFactory
import report.ReportContinuation
import textshader.GradientCenter
import textshader.LinearShaderFactory
import textshadow.ShadowParams
import textview.EllipsizedTextView
import v4.LinearGradientLayoutListener
import v4.RadialGradientLayoutListener
import v4.RichTextBuilder
import v4.TextReadyCallback
import validation.Checks
import viewcompat.ViewAttachCompat
import visibility.VisibilityAction
import widget.AdaptiveTextView
import work.GradientRadius
import work.JobConstraints
import work.JobData
import work.JobRequest

class TextViewBinder {

    /**
     * The meaning depends on the role. It marks reporting as enabled, a batch as running, counts
     * as changed, auto-init as resolved, the stored value as loaded, or hyphenation as allowed.
     * `build` throws when it is set and the spec requires device idle.
     */
    @JvmField
    var flag = false

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(error: U1) {
        flag = false
        primary = null
        secondary = null
        tertiary = error
    }

    /**
     * Starts a work request: a random UUID becomes the id, the spec is keyed by that id's string
     * and the worker class name, and the tag set starts with the class name. Input from several
     * sources is merged with the overwriting merger.
     */
    constructor(workerClass: Class<*>) {
        val id = UUID.randomUUID()
        primary = id
        val idString = id.toString()
        val name = workerClass.name
        secondary = JobSpec(idString, name)
        tertiary = mutableSetOf(workerClass.name)
        (secondary as JobSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Holds a result together with its cache entry. The flag and `tertiary` stay cleared.
     */
    constructor(result: Any?, cacheEntry: G1) {
        flag = false
        primary = result
        secondary = cacheEntry
        tertiary = null
    }

    /**
     * Binds this instance to one preference key. The key is checked to be non-empty, and the value
     * itself is read lazily by `getStoredValue`.
     */
    constructor(store: PreferenceStore, key: String) {
        tertiary = store
        Checks.requireNotEmpty(key)
        primary = key
    }

    constructor()

    /**
     * Registers at most once: the listener and handler are created only while both slots are still
     * null. `primary` must already hold a `Spatializer`, and state-change callbacks are posted
     * through a handler on the given looper.
     */
    @TargetApi(Build.VERSION_CODES.S_V2)
    fun registerSpatializerListener(trackSelector: TrackSelector, looper: Looper) {
        if (tertiary == null && secondary == null) {
            tertiary = GE(trackSelector)
            val handler = Handler(looper)
            secondary = handler
            (primary as Spatializer).addOnSpatializerStateChangedListener(J1_2(handler, 2), tertiary as GE)
        }
    }

    /**
     * The write uses `apply`, so disk persistence happens asynchronously. The value is also cached
     * in `secondary`, so `getStoredValue` returns it without rereading the preferences.
     */
    fun setStoredValue(value: String?) {
        val editor = (tertiary as PreferenceStore).getPreferences().edit()
        editor.putString(primary as String, value)
        editor.apply()
        secondary = value
    }

    /**
     * Passes no version strings. The exception's stack trace and class name are added only when
     * `e` is non-null.
     */
    fun reportException(importance: Int, startMs: Long, e: Exception?) {
        buildAndSendReport(importance, startMs, e, null, null)
    }

    /**
     * Same report path with no exception and no version strings.
     */
    fun reportEvent(importance: Int, startMs: Long) {
        buildAndSendReport(importance, startMs, null, null, null)
    }

    /**
     * Builds a 16-bit PCM format from the track's channel count and sample rate and asks the
     * spatializer whether it can be spatialized. For example, a 16-channel "audio/eac3-joc" track
     * is queried as 12 channels. A sample rate of -1 leaves the rate unset.
     */
    fun canBeSpatialized(audioAttributes: PB, format: Y1_2): Boolean {
        val isJoc = "audio/eac3-joc" == format.k_3
        val channelCount = format.x
        val channels = if (isJoc && channelCount == 16) 12 else channelCount
        val builder = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(Br.k(channels))
        val sampleRate = format.y
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (primary as Spatializer).canBeSpatialized(audioAttributes.a().d as AudioAttributes, builder.build())
    }

    @Suppress("UNCHECKED_CAST")
    fun buildAndSendReport(importance: Int, startMs: Long, e: Exception?, version_1: String?, version_2: String?): Task<*> {
        if (!flag) {
            return (tertiary as Task<Any?>).continueWith(secondary as Executor, `in`.w)
        }
        // `builder.d()` is called before every field write below. The order of each pair is kept
        // as it stands.
        val builder = r2_2.v()
        val packageName = (primary as Context).packageName
        builder.d()
        r2_2.B(builder.d as r2_2, packageName)
        builder.d()
        r2_2.w(builder.d as r2_2, startMs)
        // `sCode` is volatile and is read once, so one report carries a single consistent value.
        val code = sCode
        builder.d()
        r2_2.C(builder.d as r2_2, code)
        if (e != null) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.toString()
            builder.d()
            r2_2.x(builder.d as r2_2, stackTrace)
            val name = e.javaClass.name
            builder.d()
            r2_2.y(builder.d as r2_2, name)
        }
        if (version_2 != null) {
            builder.d()
            r2_2.z(builder.d as r2_2, version_2)
        }
        if (version_1 != null) {
            builder.d()
            r2_2.A(builder.d as r2_2, version_1)
        }
        return (tertiary as Task<Any?>).continueWith(secondary as Executor, ReportContinuation(builder, importance, 14))
    }

    /**
     * Only runs on API 26 and up; older versions leave the view untouched.
     */
    fun applyHyphenation(view: TextView, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hyphenationFrequency = view.hyphenationFrequency
            val enabled = flag
            var frequency = Layout.HYPHENATION_FREQUENCY_NONE
            // Hyphenate only when a soft hyphen appears near the start of the text
            if (enabled && TextUtils.indexOf(text, '\u00ad', 0, Math.min(text.length, 10)) > 0) {
                frequency = Layout.HYPHENATION_FREQUENCY_NORMAL
            }
            // The view is written only when the frequency actually changes.
            if (hyphenationFrequency != frequency) {
                view.hyphenationFrequency = frequency
            }
        }
    }

    /**
     * A shader is only set when the view is laid out with no layout pending, because it needs real
     * dimensions. Otherwise a layout-change listener applies it later. The width is the narrower
     * of the content area and the measured text, and the height is the view height minus vertical
     * padding.
     */
    fun applyLinearGradient(view: TextView, angle: Long, colors: List<Int>) {
        if (GradientCenter.isLaidOut(view) && !view.isLayoutRequested) {
            val paint = view.paint
            paint.shader = LinearShaderFactory.create(angle, colors.toIntArray(), availableTextWidth(this, view),
                    view.height - view.paddingBottom - view.paddingTop)
        } else {
            view.addOnLayoutChangeListener(LinearGradientLayoutListener(view, angle, colors, this))
        }
    }

    /**
     * Follows the same laid-out-or-defer rule as the linear gradient, with radius and centre
     * resolved by the shader factory against the same width and height.
     */
    fun applyRadialGradient(view: TextView, radius: GradientRadius, centerX: GradientCenter, centerY: GradientCenter, colors: List<Int>) {
        if (GradientCenter.isLaidOut(view) && !view.isLayoutRequested) {
            val paint = view.paint
            paint.shader = RadialShaderFactory.create(radius, centerX, centerY, colors.toIntArray(), availableTextWidth(this, view),
                    view.height - view.paddingBottom - view.paddingTop)
        } else {
            view.addOnLayoutChangeListener(RadialGradientLayoutListener(view, radius, centerX, centerY, colors, this))
        }
    }

    /**
     * Without an ellipsis model the view falls back to the single "…" character. Otherwise the
     * ellipsis text is built as rich text using the main text's font size, unit, family and line
     * height, so it matches the text it ends. Unlike the main text, it may also carry images.
     */
    fun applyEllipsis(view: EllipsizedTextView, context: BindingContext, div: TextDiv) {
        val ellipsis = div.ellipsis
        if (ellipsis == null) {
            view.ellipsis = "\u2026"
            return
        }
        val resolver = context.expressionResolver
        val text = ellipsis.text.evaluate(resolver)
        val fontSize: Long = div.fontSize.evaluate(resolver)
        val unit = div.fontSizeUnit.evaluate(resolver)
        val fontFamily = div.fontFamily?.evaluate(resolver)
        val lineHeight = div.lineHeight?.evaluate(resolver)
        val actions = ellipsis.actions
        val ranges = ellipsis.ranges
        val images = ellipsis.images
        val builder = RichTextBuilder(this, context, view, text, fontSize, unit, fontFamily, lineHeight, ranges, images, actions)
        // The callback hands the finished spanned ellipsis to the view once the builder completes.
        builder.onTextReady = EllipsisReadyCallback(view, 29)
        builder.build()
    }

    /**
     * Resolves the whole text and its styling through the binding's expression resolver, then
     * builds spans for its ranges and actions. No images are passed here.
     */
    fun applyRichText(view: TextView, context: BindingContext, div: TextDiv) {
        val resolver = context.expressionResolver
        val text = div.text.evaluate(resolver)
        val fontSize: Long = div.fontSize.evaluate(resolver)
        val unit = div.fontSizeUnit.evaluate(resolver)
        val fontFamily = div.fontFamily?.evaluate(resolver)
        val lineHeight = div.lineHeight?.evaluate(resolver)
        val actions = div.actions
        val ranges = div.ranges
        val builder = RichTextBuilder(this, context, view, text, fontSize, unit, fontFamily, lineHeight, ranges, null, actions)
        builder.onTextReady = TextReadyCallback(view, 0)
        builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): JobRequest {
        if (flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (secondary as JobSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val request = JobRequest(primary as UUID, secondary as JobSpec, tertiary as Set<String>)
        val constraints = (secondary as JobSpec).constraints
        val sdk = Build.VERSION.SDK_INT
        // `&&` binds tighter than `||`, so the API-24 check applies only to content URI triggers
        // and the API-23 check only to device idle. Battery and charging count on every version.
        val hasUnsupportedConstraints = sdk >= Build.VERSION_CODES.N && constraints.contentUriTriggers.isNotEmpty() ||
                constraints.requiresBatteryNotLow || constraints.requiresCharging ||
                sdk >= Build.VERSION_CODES.M && constraints.requiresDeviceIdle
        val spec = secondary as JobSpec
        // Expedited requests throw on any of those constraints and on a positive initial delay.
        // Network and storage constraints are allowed.
        if (spec.expedited) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (spec.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // Prepare a copy of the spec under a fresh id for the next build
        val id = UUID.randomUUID()
        primary = id
        val idString = id.toString()
        val other = secondary as JobSpec
        val otherConstraints = other.constraints
        // A new `JobConstraints` object goes into the next spec instead of the one held by the
        // returned request.
        val constraintsCopy = JobConstraints(
                otherConstraints.networkType,
                otherConstraints.requiresCharging,
                otherConstraints.requiresDeviceIdle,
                otherConstraints.requiresBatteryNotLow,
                otherConstraints.requiresStorageNotLow,
                otherConstraints.contentTriggerUpdateDelay,
                otherConstraints.contentTriggerMaxDelay,
                otherConstraints.contentUriTriggers)
        secondary = JobSpec(
                idString,
                other.state,
                other.workerClassName,
                other.inputMergerClassName,
                JobData(other.input),
                JobData(other.output),
                other.initialDelay,
                other.intervalDuration,
                other.flexDuration,
                constraintsCopy,
                other.runAttemptCount,
                other.backoffPolicy,
                other.backoffDelayDuration,
                other.lastEnqueueTime,
                other.minimumRetentionDuration,
                other.scheduleRequestedAt,
                other.expedited,
                other.outOfQuotaPolicy,
                other.periodCount)
        return request
    }

    /**
     * Nested calls return at once without running `function`, so the outermost call owns the
     * batch. Actions queued by `function` are dispatched together by the single `flushPending`
     * afterwards, and only then is the flag cleared.
     */
    fun runBatched(function: () -> Unit) {
        if (flag) {
            return
        }
        flag = true
        function()
        flushPending()
        flag = false
    }

    // Per entry: 1 = became active, 2 = became inactive, 0 = unchanged
    fun getStatesToSync(): IntArray? {
        // Runs under the instance lock, so counts, previous states and output are read and updated
        // together. It returns null unless the flag says counts changed since the last call. For
        // example, counts [2, 0] with previous [false, true] produce [1, 2], and previous becomes
        // [true, false].
        synchronized(this) {
            if (flag) {
                val counts = primary as LongArray
                var index = 0
                for (count in counts) {
                    val next = index + 1
                    val active = count > 0L
                    val previous = secondary as BooleanArray
                    if (active != previous[index]) {
                        (tertiary as IntArray)[index] = if (active) 1 else 2
                    } else {
                        (tertiary as IntArray)[index] = 0
                    }
                    previous[index] = active
                    index = next
                }
                flag = false
                // A copy is returned because the output array is reused on the next call.
                return (tertiary as IntArray).clone()
            }
        }
        return null
    }

    @Synchronized
    fun initAutoInit() {
        if (flag) {
            return
        }
        secondary = readAutoInitMetadata()
        if (secondary == null) {
            val handler = AutoInitHandler(3)
            val bus = primary as EventBus
            bus.subscribe(bus.defaultExecutor, handler)
        }
        flag = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        initAutoInit()
        val enabled = secondary as Boolean?
        return enabled ?: (tertiary as FirebaseMessaging).a.isDataCollectionEnabled()
    }

    /**
     * Preference value "auto_init" is checked first, then the manifest meta-data flag. It returns
     * null when neither exists or the package lookup throws `NameNotFoundException`.
     */
    fun readAutoInitMetadata(): Boolean? {
        val app = (tertiary as FirebaseMessaging).a
        app.checkNotDeleted()
        val context = app.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // no manifest value available; fall through
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun flushPending() {
        val divView = tertiary as DivView
        if (divView.childCount == 0) {
            if (GradientCenter.isLaidOut(divView) && !divView.isLayoutRequested) {
                runBatched {}
            } else {
                divView.addOnLayoutChangeListener(LayoutChangeRunner(this, 3))
            }
            return
        }
        // A null current div means nothing is queued, so there is nothing to do.
        val div = primary as Div? ?: return
        val dispatcher = divView.viewComponent.visibilityDispatcher()
        val pending = secondary as ArrayList<VisibilityAction>
        // The dispatcher gets a read-only snapshot, so clearing the queue afterwards does not
        // change what it received.
        val actions: List<VisibilityAction> = Collections.unmodifiableList(ArrayList(pending))
        dispatcher.dispatch(div, actions, divView.expressionResolver)
        primary = null
        pending.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun addPending(div: Div, action: VisibilityAction, visible: Boolean) {
        val actions = ListUtils.toList(action)
        val current = primary as Div?
        val pending = secondary as ArrayList<VisibilityAction>
        if (current != null && div != current) {
            pending.clear()
        }
        primary = div
        actions.toCollection(pending)
        for (item in actions) {
            val divView = tertiary as DivView
            val tracker = divView.div2Component.actionTracker()
            val tagId = divView.divTag.id
            tracker.track(tagId, item, visible)
        }
        if (!flag) {
            flushPending()
        }
    }

    /**
     * The first call reads the preference and caches it, after which the cache is returned without
     * rereading. The result is null when the key is absent.
     */
    fun getStoredValue(): String? {
        if (!flag) {
            flag = true
            secondary = (tertiary as PreferenceStore).getPreferences().getString(primary as String, null)
        }
        return secondary as String?
    }

    companion object {

        /**
         * Read by every report built in `buildAndSendReport`; volatile so a change made on one
         * thread is seen by report builders on others.
         */
        @Volatile
        @JvmField
        var sCode = 1

        @JvmStatic
        fun availableTextWidth(binder: TextViewBinder, view: TextView): Int {
            return Math.min(view.width - view.paddingRight - view.paddingLeft,
                    view.paint.measureText(view.text.toString()).toInt())
        }

        @JvmStatic
        fun applyFontSizeAndLetterSpacing(view: TextView, fontSize: Long, unit: SizeUnit, letterSpacing: Double) {
            // Clamp the long value into the int range
            val high = fontSize shr 31
            // A long fits in an int exactly when its bits above 31 are all 0 or all 1, that is,
            // when shifting right by 31 gives 0 or -1. For example, 3,000,000,000 shifts to 1 and
            // becomes `Int.MAX_VALUE`.
            val size = if (high != 0L && high != -1L) {
                if (fontSize > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                fontSize.toInt()
            }
            ViewExtensions.applyFontSize(view, size, unit)
            ViewExtensions.applyLetterSpacing(view, letterSpacing, size)
        }

        @JvmStatic
        fun applyMaxLines(view: AdaptiveTextView, maxLines: Long?, minHiddenLines: Long?) {
            val current = view.adaptiveMaxLines
            if (current != null) {
                val attachListener = current.attachListener
                if (attachListener != null) {
                    current.textView.removeOnAttachStateChangeListener(attachListener)
                }
                current.attachListener = null
                current.removePreDrawListener()
            }
            var minValue = Int.MIN_VALUE
            var maxValue = Int.MAX_VALUE
            if (maxLines != null && minHiddenLines != null) {
                val adaptive = AdaptiveMaxLines(view)
                // Clamp both long values into the int range
                val linesValue: Long = maxLines
                val linesHigh = linesValue shr 31
                val lines = if (linesHigh != 0L && linesHigh != -1L) {
                    if (linesValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    linesValue.toInt()
                }
                val hiddenValue: Long = minHiddenLines
                val hiddenHigh = hiddenValue shr 31
                // Values beyond the int range are clamped: a large positive becomes
                // `Int.MAX_VALUE`, and a large negative leaves `minValue` at `Int.MIN_VALUE`.
                if (hiddenHigh != 0L && hiddenHigh != -1L) {
                    if (hiddenValue > 0L) {
                        minValue = Int.MAX_VALUE
                    }
                } else {
                    minValue = hiddenValue.toInt()
                }
                val params = AdaptiveMaxLinesParams(lines, minValue)
                // Listeners are added only when the params change. The pre-draw listener is only
                // added while the view is attached; the attach listener covers later attachment.
                if (adaptive.params != params) {
                    adaptive.params = params
                    if (ViewAttachCompat.isAttachedToWindow(view) && adaptive.preDrawListener == null) {
                        val preDrawListener = PreDrawListener(adaptive, 0)
                        val viewTreeObserver = view.viewTreeObserver
                        viewTreeObserver.addOnPreDrawListener(preDrawListener)
                        adaptive.preDrawListener = preDrawListener
                    }
                    if (adaptive.attachListener == null) {
                        val attachListener = AttachListener(adaptive, 0)
                        view.addOnAttachStateChangeListener(attachListener)
                        adaptive.attachListener = attachListener
                    }
                }
                view.adaptiveMaxLines = adaptive
            } else {
                if (maxLines != null) {
                    val linesValue: Long = maxLines
                    val linesHigh = linesValue shr 31
                    maxValue = if (linesHigh != 0L && linesHigh != -1L) {
                        if (linesValue > 0L) Int.MAX_VALUE else minValue
                    } else {
                        linesValue.toInt()
                    }
                }
                view.maxLines = maxValue
            }
        }

        @JvmStatic
        fun applyStrikethrough(view: TextView, lineStyle: LineStyle) {
            // `SINGLE` sets the strike-through bit and `NONE` clears it. Any other style returns
            // without touching the paint flags.
            val flags = when (lineStyle) {
                LineStyle.SINGLE -> view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                LineStyle.NONE -> view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                else -> return
            }
            view.paintFlags = flags
        }

        @JvmStatic
        fun applyTextAlignment(view: TextView, horizontal: HorizontalAlignment, vertical: VerticalAlignment) {
            // Gravity positions the text block, while text alignment is set to centre for
            // `CENTER`, view end for `RIGHT` and `END`, and view start for every other value.
            view.gravity = ViewExtensions.evaluateGravity(horizontal, vertical)
            var alignment = View.TEXT_ALIGNMENT_VIEW_START
            when (horizontal) {
                HorizontalAlignment.CENTER -> alignment = View.TEXT_ALIGNMENT_CENTER
                HorizontalAlignment.RIGHT, HorizontalAlignment.END -> alignment = View.TEXT_ALIGNMENT_VIEW_END
                else -> {}
            }
            view.textAlignment = alignment
        }

        @JvmStatic
        fun applyTextColor(view: TextView, color: Int, focusedColor: Int?) {
            val empty = IntArray(0)
            // The focused state is listed first because a color state list uses the first matching
            // entry. The empty state set matches everything else. A null focused color gives the
            // same color in both states.
            val states = arrayOf(intArrayOf(android.R.attr.state_focused), empty)
            val colors = intArrayOf(focusedColor ?: color, color)
            view.setTextColor(ColorStateList(states, colors))
        }

        @JvmStatic
        fun applyTextShadow(view: TextView, shadow: ShadowParams?) {
            // Removing a shadow turns clipping back on for the wrapper parent and the outline, and
            // a zero-radius shadow layer clears it. Adding one turns clipping off so the shadow
            // can draw outside the view bounds.
            if (shadow == null) {
                val group = view.parent as? WrapperLayout
                if (group != null) {
                    group.clipChildren = true
                    group.clipToPadding = true
                }
                view.clipToOutline = true
                view.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
            } else {
                val group = view.parent as? WrapperLayout
                if (group != null) {
                    group.clipChildren = false
                    group.clipToPadding = false
                }
                view.clipToOutline = false
                view.setShadowLayer(shadow.radius, shadow.offsetX, shadow.offsetY, shadow.color)
            }
        }

        @JvmStatic
        fun applyUnderline(view: TextView, lineStyle: LineStyle) {
            // `SINGLE` sets the underline bit and `NONE` clears it. Any other style returns
            // without touching the paint flags.
            val flags = when (lineStyle) {
                LineStyle.SINGLE -> view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                LineStyle.NONE -> view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                else -> return
            }
            view.paintFlags = flags
        }

        @JvmStatic
        fun createShadowParams(shadow: Shadow, resolver: ExpressionResolver, metrics: DisplayMetrics, textColor: Int): ShadowParams {
            // The blur is converted from dp to pixels to become the radius. The offsets are
            // resolved through the same display metrics.
            val radius = ViewExtensions.dpToPx(shadow.blur.evaluate(resolver), metrics)
            val offset = shadow.offset
            val offsetX = ViewExtensions.toPx(offset.x, metrics, resolver)
            val offsetY = ViewExtensions.toPx(offset.y, metrics, resolver)
            val paint = Paint()
            paint.color = shadow.color.evaluate(resolver).toInt()
            // Scale the shadow alpha by the alpha of the text color
            paint.alpha = (shadow.alpha.evaluate(resolver).toDouble() * (textColor ushr 24)).toInt()
            return ShadowParams(offsetX, offsetY, radius, paint.color)
        }

        @JvmStatic
        fun toGradientCenter(center: Center, metrics: DisplayMetrics, resolver: ExpressionResolver): GradientCenter {
            // A fixed centre is converted from dp to pixels. A relative centre is kept as a float
            // fraction for the shader factory to resolve against the view size.
            return when (center) {
                is FixedCenter -> FixedCenterValue(ViewExtensions.dpToPx(center.value.value.evaluate(resolver), metrics))
                is RelativeCenter -> RelativeCenterValue(center.value.value.evaluate(resolver).toFloat())
            }
        }

        @JvmStatic
        fun toGradientRadius(radius: Radius, metrics: DisplayMetrics, resolver: ExpressionResolver): GradientRadius {
            // A fixed radius is converted from dp to pixels. A relative radius maps each model
            // kind one to one onto the shader's radius kind.
            return when (radius) {
                is FixedRadius -> {
                    val value = ViewExtensions.dpToPx(radius.value.value.evaluate(resolver), metrics)
                    FixedRadiusValue(value)
                }
                is RelativeRadius -> {
                    val kind = when (radius.value.value.evaluate(resolver)) {
                        RelativeRadiusKind.FARTHEST_CORNER -> RadiusKind.FARTHEST_CORNER
                        RelativeRadiusKind.NEAREST_CORNER -> RadiusKind.NEAREST_CORNER
                        RelativeRadiusKind.FARTHEST_SIDE -> RadiusKind.FARTHEST_SIDE
                        RelativeRadiusKind.NEAREST_SIDE -> RadiusKind.NEAREST_SIDE
                    }
                    RelativeRadiusValue(kind)
                }
            }
        }

        @JvmStatic
        fun create(context: Context, executorService: ExecutorService, enabled: Boolean): TextViewBinder {
            // Starts a background job on the executor whose completion feeds the task that every
            // report is chained onto. `enabled` selects which job runs and is stored as the flag,
            // so `buildAndSendReport` builds records only when reporting was enabled here.
            val source = TaskCompletionSource<Any>()
            executorService.execute(if (enabled) Pb(context, 28, source) else Jk(source, 14))
            val task = source.task
            val binder = TextViewBinder()
            binder.primary = context
            binder.secondary = executorService
            binder.tertiary = task
            binder.flag = enabled
            return binder
        }
    }
}
