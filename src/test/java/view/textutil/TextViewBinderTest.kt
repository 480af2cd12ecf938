/*
 * Robolectric tests for the static and instance helpers of TextViewBinder that style a TextView:
 * size, max lines, line styles, alignment, colour, shadow, gradients, rich text, ellipsis and
 * hyphenation. The same class is also built with other constructors and filled through its
 * primary, secondary, tertiary and flag fields. In that form it is tested as a work request
 * builder, a cached preference value, a report sender, a spatializer listener holder and a
 * table-state tracker. Further tests cover DivView's bulk visibility actions and
 * FirebaseMessaging's auto-init lookup. All tests share one context, its display metrics and one
 * ExpressionResolver, and e() wraps a constant in an Expression.
 */
package view.textutil

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Spatializer
import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import binding.BindingContext
import binding.DivView
import com.google.android.gms.internal.ads.TrackSelector
import com.google.android.gms.internal.ads.PB
import com.google.android.gms.internal.ads.Y1_2
import com.google.android.gms.internal.ads.r2_2
import com.google.firebase.messaging.AppHandle
import com.google.firebase.messaging.FirebaseMessaging
import divmodel.*
import eventbus.EventBus
import expression.Expression
import expression.ExpressionResolver
import maxlines.AdaptiveMaxLinesParams
import maxlines.WrapperLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import prefs.PreferenceStore
import radial.FixedCenterValue
import radial.FixedRadiusValue
import radial.RadiusKind
import radial.RelativeCenterValue
import radial.RelativeRadiusValue
import report.ReportLog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tags.DivDataTag
import textshadow.ShadowParams
import textview.EllipsizedTextView
import visibility.VisibilityAction
import widget.AdaptiveTextView
import work.JobConstraints
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TextViewBinderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val metrics = context.resources.displayMetrics
    private val resolver = ExpressionResolver()

    private fun <T> e(value: T) = Expression(value)

    /**
     * Measures and lays out the view at exactly width x height (300 x 100 by default), so code
     * that waits for layout gets to run.
     */
    private fun laidOut(view: View, width: Int = 300, height: Int = 100): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return view
    }

    @Test
    fun fontSizeUsesTheUnitAndClampsToInt() {
        val view = TextView(context)
        // 10 sp is converted with the display metrics; a spacing of 2.0 at size 10 is expected to
        // become 0.2, so the spacing is divided by the font size.
        TextViewBinder.applyFontSizeAndLetterSpacing(view, 10, SizeUnit.SP, 2.0)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, metrics), view.textSize, 0.01f)
        assertEquals(0.2f, view.letterSpacing, 0.0001f)
        TextViewBinder.applyFontSizeAndLetterSpacing(view, 12, SizeUnit.PX, 0.0)
        assertEquals(12f, view.textSize, 0.01f)
        // 2^40 px is outside the Int range and is expected to clamp to Int.MAX_VALUE.
        TextViewBinder.applyFontSizeAndLetterSpacing(view, 1L shl 40, SizeUnit.PX, 0.0)
        assertEquals(Int.MAX_VALUE.toFloat(), view.textSize, 1f)
    }

    @Test
    fun maxLinesPlainOrAdaptive() {
        val view = AdaptiveTextView(context)
        TextViewBinder.applyMaxLines(view, 3, null)
        assertEquals(3, view.maxLines)
        // null removes the limit (Int.MAX_VALUE), and 2^40 clamps to the same value below.
        TextViewBinder.applyMaxLines(view, null, null)
        assertEquals(Int.MAX_VALUE, view.maxLines)
        TextViewBinder.applyMaxLines(view, 1L shl 40, null)
        assertEquals(Int.MAX_VALUE, view.maxLines)

        // Adaptive: 6 lines, show 2 unless fewer than 3 would be hidden.
        view.text = "1\n2\n3\n4\n5\n6"
        TextViewBinder.applyMaxLines(view, 2, 3)
        assertEquals(AdaptiveMaxLinesParams(2, 3), view.adaptiveMaxLines!!.params)
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setContentView(view)
        // The adaptive limit is only decided once the view is attached, the main looper has run
        // and a pre-draw pass fires.
        shadowOf(Looper.getMainLooper()).idle()
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(2, view.maxLines)
        // With threshold 5, showing 2 of 6 lines would hide 4, which is fewer than 5, so all lines
        // are shown.
        TextViewBinder.applyMaxLines(view, 2, 5)
        view.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(Int.MAX_VALUE, view.maxLines)
    }

    @Test
    fun lineStylesSetAndClearPaintFlags() {
        val view = TextView(context)
        TextViewBinder.applyStrikethrough(view, LineStyle.SINGLE)
        TextViewBinder.applyUnderline(view, LineStyle.SINGLE)
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG,
                view.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG))
        // NONE clears only its own flag; the underline stays set until its own call.
        TextViewBinder.applyStrikethrough(view, LineStyle.NONE)
        assertEquals(0, view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        TextViewBinder.applyUnderline(view, LineStyle.NONE)
        assertEquals(0, view.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
    }

    @Test
    fun alignmentSetsGravityAndTextAlignment() {
        // The app is marked as supporting RTL before the TextView is created; the alignment checks
        // below run with that flag set.
        context.applicationInfo.flags = context.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL
        val view = TextView(context)
        TextViewBinder.applyTextAlignment(view, HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM)
        assertEquals(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, view.gravity)
        assertEquals(View.TEXT_ALIGNMENT_CENTER, view.textAlignment)
        TextViewBinder.applyTextAlignment(view, HorizontalAlignment.END, VerticalAlignment.CENTER)
        assertEquals(View.TEXT_ALIGNMENT_VIEW_END, view.textAlignment)
        TextViewBinder.applyTextAlignment(view, HorizontalAlignment.LEFT, VerticalAlignment.TOP)
        assertEquals(Gravity.LEFT or Gravity.TOP, view.gravity)
        // LEFT gives gravity LEFT and the view-relative start alignment, like END gives the
        // view-relative end.
        assertEquals(View.TEXT_ALIGNMENT_VIEW_START, view.textAlignment)
    }

    @Test
    fun textColorHasAFocusedState() {
        val view = TextView(context)
        TextViewBinder.applyTextColor(view, Color.RED, Color.BLUE)
        val colors = view.textColors
        // The focused state takes the second colour and every other state the first; a null second
        // colour leaves focus at the first.
        assertEquals(Color.BLUE, colors.getColorForState(intArrayOf(android.R.attr.state_focused), 0))
        assertEquals(Color.RED, colors.getColorForState(intArrayOf(), 0))
        TextViewBinder.applyTextColor(view, Color.RED, null)
        assertEquals(Color.RED, view.textColors.getColorForState(intArrayOf(android.R.attr.state_focused), 0))
    }

    @Test
    fun shadowIsResolvedAndAppliedOrCleared() {
        // Blur 2 is in dp and scales by density; offset x (3 px) stays as is, while offset y (4
        // dp) scales, so each Dimension's own unit is honoured.
        val shadow = Shadow(e(0.5), e(2L), e(Color.BLACK), Point(Dimension(e(SizeUnit.PX), e(3.0)), Dimension(e(SizeUnit.DP), e(4.0))))
        val params = TextViewBinder.createShadowParams(shadow, resolver, metrics, 0xFF00FF00.toInt())
        assertEquals(2 * metrics.density, params.radius, 0.01f)
        assertEquals(3f, params.offsetX, 0.01f)
        assertEquals(4 * metrics.density, params.offsetY, 0.01f)

        val wrapper = WrapperLayout(context)
        val view = TextView(context)
        wrapper.addView(view)
        // The third ShadowParams value becomes shadowRadius and the second becomes shadowDy.
        TextViewBinder.applyTextShadow(view, ShadowParams(1f, 2f, 3f, Color.RED))
        assertEquals(3f, view.shadowRadius, 0f)
        assertEquals(2f, view.shadowDy, 0f)
        // While a shadow is set, the parent wrapper's child clipping is expected off; clearing the
        // shadow with null turns it back on.
        assertFalse(wrapper.clipChildren)
        TextViewBinder.applyTextShadow(view, null)
        assertEquals(0f, view.shadowRadius, 0f)
        assertTrue(wrapper.clipChildren)
    }

    @Test
    fun gradientCentreAndRadiusModelsAreConverted() {
        // Fixed centres and radii are whole dp values scaled by density; a relative centre
        // fraction passes through unchanged.
        val fixed = TextViewBinder.toGradientCenter(FixedCenter(ValueModel(e(10L))), metrics, resolver) as FixedCenterValue
        assertEquals(10 * metrics.density, fixed.value, 0.01f)
        val relative = TextViewBinder.toGradientCenter(RelativeCenter(ValueModel(e(0.25))), metrics, resolver) as RelativeCenterValue
        assertEquals(0.25f, relative.value, 0f)
        val radius = TextViewBinder.toGradientRadius(FixedRadius(ValueModel(e(5L))), metrics, resolver) as FixedRadiusValue
        assertEquals(5 * metrics.density, radius.value, 0.01f)
        // The relative radius kind maps to the RadiusKind of the same name.
        val kind = TextViewBinder.toGradientRadius(RelativeRadius(ValueModel(e(RelativeRadiusKind.NEAREST_SIDE))), metrics, resolver)
        assertEquals(RadiusKind.NEAREST_SIDE, (kind as RelativeRadiusValue).kind)
    }

    @Test
    fun availableWidthIsTheSmallerOfBoxAndText() {
        val view = TextView(context)
        view.text = "gradient"
        view.setPadding(10, 0, 10, 0)
        laidOut(view)
        val textWidth = view.paint.measureText("gradient").toInt()
        // Width 300 minus padding 10 + 10 leaves 280; the result is the smaller of that and the
        // measured text width.
        assertEquals(minOf(280, textWidth), TextViewBinder.availableTextWidth(TextViewBinder(), view))
        laidOut(view, 25)
        // At width 25 only 5 px remain, so 5 is used unless the text is narrower.
        assertEquals(minOf(5, textWidth), TextViewBinder.availableTextWidth(TextViewBinder(), view))
    }

    @Test
    fun gradientsWaitForLayout() {
        val binder = TextViewBinder()
        val view = TextView(context)
        view.text = "text"
        // Before layout there is no size for the gradient, so the shader is held back until the
        // view is laid out.
        binder.applyLinearGradient(view, 90, listOf(Color.RED, Color.BLUE))
        assertNull(view.paint.shader)
        laidOut(view)
        assertTrue(view.paint.shader is LinearGradient)

        binder.applyRadialGradient(view, RelativeRadiusValue(RadiusKind.FARTHEST_CORNER), RelativeCenterValue(0.5f),
                RelativeCenterValue(0.5f), listOf(Color.RED, Color.BLUE))
        // On a view that is already laid out, the radial gradient is applied at once.
        assertTrue(view.paint.shader is RadialGradient)

        val later = TextView(context)
        later.text = "text"
        // A fresh, unmeasured view defers the shader again until its own layout.
        binder.applyRadialGradient(later, FixedRadiusValue(4f), RelativeCenterValue(0.5f), RelativeCenterValue(0.5f), listOf(Color.RED, Color.BLUE))
        assertNull(later.paint.shader)
        laidOut(later)
        assertTrue(later.paint.shader is RadialGradient)
    }

    @Test
    fun richTextAndEllipsisAreBuiltAsSpans() {
        val div = TextDiv()
        div.text = e("Hello world")
        div.fontSize = e(20L)
        div.fontSizeUnit = e(SizeUnit.PX)
        // The range 0 to 5 colours only "Hello".
        div.ranges = listOf(TextRange(e(0L), e(5L), e(Color.RED)))
        val view = TextView(context)
        val bindingContext = BindingContext(DivView(context, DivDataTag("card")), resolver)
        TextViewBinder().applyRichText(view, bindingContext, div)
        val text = view.text as Spanned
        assertEquals("Hello world", text.toString())
        // Font size 20 px becomes an AbsoluteSizeSpan over the text.
        assertEquals(20, text.getSpans(0, 1, AbsoluteSizeSpan::class.java)[0].size)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, color.foregroundColor)
        assertEquals(5, text.getSpanEnd(color))

        val ellipsized = EllipsizedTextView(context)
        TextViewBinder().applyEllipsis(ellipsized, bindingContext, div)
        // With no ellipsis in the div, the default is the single ellipsis character U+2026.
        assertEquals("\u2026", ellipsized.ellipsis)
        div.ellipsis = Ellipsis()
        div.ellipsis.text = e("more")
        div.ellipsis.images = listOf(TextImage(e(0L), e(8L), e(8L)))
        TextViewBinder().applyEllipsis(ellipsized, bindingContext, div)
        val ellipsis = ellipsized.ellipsis as Spanned
        // The image at index 0 is inserted as the object replacement character U+FFFC ahead of
        // "more", and that character carries an ImageSpan.
        assertEquals("\uFFFCmore", ellipsis.toString())
        assertEquals(1, ellipsis.getSpans(0, 1, ImageSpan::class.java).size)
    }

    @Test
    fun hyphenationNeedsTheFlagAndAnEarlySoftHyphen() {
        val view = TextView(context)
        val binder = TextViewBinder()
        binder.applyHyphenation(view, "hy\u00adphen")
        // Without flag, hyphenation stays off even when the text has a soft hyphen.
        assertEquals(0, view.hyphenationFrequency)
        binder.flag = true
        binder.applyHyphenation(view, "hy\u00adphen")
        // With flag set, a soft hyphen inside the word sets the frequency to 1.
        assertEquals(1, view.hyphenationFrequency)
        binder.applyHyphenation(view, "\u00adhyphen")
        // A soft hyphen at index 0, or at the end of an 11-letter word, leaves hyphenation off.
        assertEquals(0, view.hyphenationFrequency)
        binder.applyHyphenation(view, "hyphenation\u00ad")
        assertEquals(0, view.hyphenationFrequency)
    }

    @Test
    fun visibilityActionsAreTrackedAndDispatchedInBulk() {
        val divView = DivView(context, DivDataTag("card"))
        val dispatcher = divView.viewComponent.visibilityDispatcher()
        val div = Div()
        val first = VisibilityAction()
        val second = VisibilityAction()
        // No child and no layout yet: the actions wait for the layout.
        divView.bulkActions.addPending(div, first, true)
        assertTrue(dispatcher.batches.isEmpty())
        divView.addView(View(context))
        laidOut(divView)
        // Once a child exists and the view is laid out, the pending action is dispatched as one
        // batch.
        assertEquals(listOf(first), dispatcher.batches.single())

        // Additions inside runBatched are held: no new batch appears before the block ends.
        divView.bulkActions.runBatched {
            divView.bulkActions.addPending(Div(), first, true)
            divView.bulkActions.addPending(div, first, false)
            divView.bulkActions.addPending(div, second, false)
            assertEquals(1, dispatcher.batches.size)
        }
        // Leaving the block sends the actions added for div, first then second, as one batch tied
        // to that div.
        assertEquals(listOf(first, second), dispatcher.batches[1])
        assertSame(div, dispatcher.divs[1])
        val tracked = divView.div2Component.actionTracker().tracked
        // The tracker is expected to hold 4 entries, one per addPending call; the last is the card
        // tag, second and false.
        assertEquals(4, tracked.size)
        assertArrayEquals(arrayOf<Any>("card", second, false), tracked[3])
    }

    @Test
    fun buildRequestThenCopySpecUnderNewId() {
        // Built from a class, TextViewBinder builds work requests; each build() gets a new id, and
        // the spec's id is that id as text.
        val builder = TextViewBinder(TextViewBinderTest::class.java)
        val request = builder.build()
        assertEquals(request.id.toString(), request.spec.id)
        assertEquals(TextViewBinderTest::class.java.name, request.spec.workerClassName)
        // The input merger defaults to OverwritingInputMerger, and the worker class name is also
        // the only tag.
        assertEquals(androidx.work.OverwritingInputMerger::class.java.name, request.spec.inputMergerClassName)
        assertEquals(setOf(TextViewBinderTest::class.java.name), request.tags)
        val next = builder.build()
        assertNotEquals(request.id, next.id)
        // The next build gets its own spec object with the same content, so the two requests do
        // not share one spec.
        assertNotSame(request.spec, next.spec)
        assertEquals(request.spec.workerClassName, next.spec.workerClassName)
    }

    @Test
    fun buildRejectsInvalidCombinations() {
        val builder = TextViewBinder(TextViewBinderTest::class.java)
        val spec = builder.secondary as jobs.JobSpec
        // secondary holds the JobSpec the builder edits; an expedited job with a delay of 10 is
        // refused.
        spec.expedited = true
        spec.initialDelay = 10
        assertEquals("Expedited jobs cannot be delayed", assertThrows(IllegalArgumentException::class.java) { builder.build() }.message)
        spec.initialDelay = 0
        // While the job is expedited, constraints with the first flag on are refused, while
        // constraints with only the fourth flag on pass.
        spec.constraints = JobConstraints(androidx.work.NetworkType.CONNECTED, true, false, false, false, -1, -1, emptySet())
        assertThrows(IllegalArgumentException::class.java) { builder.build() }
        spec.constraints = JobConstraints(androidx.work.NetworkType.CONNECTED, false, false, false, true, -1, -1, emptySet())
        builder.build()

        val idle = TextViewBinder(TextViewBinderTest::class.java)
        (idle.secondary as jobs.JobSpec).constraints =
                JobConstraints(androidx.work.NetworkType.NOT_REQUIRED, false, true, false, false, -1, -1, emptySet())
        // The third constraint flag is on and flag is set, so build fails with the idle-mode
        // backoff message.
        idle.flag = true
        assertEquals("Cannot set backoff criteria on an idle mode job",
                assertThrows(IllegalArgumentException::class.java) { idle.build() }.message)
    }

    @Test
    fun autoInitComesFromPreferencesThenManifestThenAppDefault() {
        // One EventBus is shared by three FirebaseMessaging instances so the test can count its
        // subscribers.
        val bus = EventBus(Executors.newSingleThreadExecutor())
        // With no stored preference and no manifest entry, the AppHandle default, false here,
        // decides.
        assertFalse(FirebaseMessaging(AppHandle(context, false), bus).isAutoInitEnabled())
        assertEquals(1, bus.subscribers.size)

        val metaData = android.os.Bundle()
        metaData.putBoolean("firebase_messaging_auto_init_enabled", true)
        // Manifest meta-data set to true overrides the app default of false.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData = metaData
        assertTrue(FirebaseMessaging(AppHandle(context, false), bus).isAutoInitEnabled())

        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit()
        // A stored false under auto_init overrides both the manifest true and the app default
        // true.
        assertFalse(FirebaseMessaging(AppHandle(context, true), bus).isAutoInitEnabled())
        // The later instances are expected to add no further subscriber to the bus.
        assertEquals(1, bus.subscribers.size)
    }

    @Test
    fun storedValueIsCachedAfterTheFirstRead() {
        val store = PreferenceStore(context, "measurement")
        // Built from a store and a key, TextViewBinder reads a string preference; the first read
        // caches null.
        val value = TextViewBinder(store, "key")
        assertNull(value.getStoredValue())
        store.getPreferences().edit().putString("key", "outside").commit()
        // A value written straight to the preferences after the first read is not seen, because
        // the cached null is returned.
        assertNull(value.getStoredValue())
        value.setStoredValue("set")
        assertEquals("set", value.getStoredValue())
        // setStoredValue writes through, so a new reader of the same key sees "set".
        assertEquals("set", TextViewBinder(store, "key").getStoredValue())
        // An empty key is refused at construction.
        assertThrows(IllegalArgumentException::class.java) { TextViewBinder(store, "") }
    }

    @Test
    fun reportsAreSentOnlyWhenEnabled() {
        val executor = Executors.newSingleThreadExecutor()
        // drain blocks until every task queued earlier on the single-threaded executor has run.
        val drain = { executor.submit {}.get() }
        val reporter = TextViewBinder.create(context, executor, true)
        // The static sCode value, 7, is expected in the report's code field.
        TextViewBinder.sCode = 7
        drain()
        // The importance 3, start time 1000, the throwable and both version strings all land in
        // the single report of the log held in tertiary.
        val sent = reporter.buildAndSendReport(3, 1000L, IllegalStateException("boom"), "1.0", "2.0")
        drain()
        assertEquals(true, sent.result)
        val log = (reporter.tertiary as com.google.android.gms.tasks.Task<*>).result as ReportLog
        val report = log.reports.single() as r2_2
        assertEquals(context.packageName, report.packageName)
        assertEquals(1000L, report.startMs)
        assertEquals(7, report.code)
        assertEquals(IllegalStateException::class.java.name, report.exceptionClass)
        assertTrue(report.stackTrace.contains("boom"))
        assertEquals("1.0", report.version1)
        assertEquals("2.0", report.version2)
        assertEquals(3, log.importances.single())

        val disabled = TextViewBinder.create(context, executor, false)
        drain()
        val notSent = disabled.buildAndSendReport(1, 0L, null, "1", "2")
        drain()
        // A reporter created with false gives a false result.
        assertEquals(false, notSent.result)
    }

    @Test
    fun spatializerSeesJocAsTwelveChannels() {
        val spatializer = context.getSystemService(AudioManager::class.java)!!.spatializer
        val binder = TextViewBinder()
        // primary holds the platform Spatializer that the listener is registered on.
        binder.primary = spatializer
        val selector = TrackSelector()
        binder.registerSpatializerListener(selector, Looper.getMainLooper())
        val listener = binder.tertiary as Spatializer.OnSpatializerStateChangedListener
        binder.registerSpatializerListener(TrackSelector(), Looper.getMainLooper())
        // A second registration keeps the first listener, so only the first selector receives
        // changes.
        assertSame(listener, binder.tertiary)
        listener.onSpatializerEnabledChanged(spatializer, true)
        // One enabled change reaches the first selector once.
        assertEquals(1, selector.spatializerChanges)
        // 16 JOC channels unmapped would give an invalid (zero) channel mask, which the format builder rejects.
        val attributes = PB(AudioAttributes.Builder().build())
        assertFalse(binder.canBeSpatialized(attributes, Y1_2("audio/eac3-joc", 16, -1)))
    }

    @Test
    fun tableStatesSyncOnlyWhenFlagged() {
        val tracker = TextViewBinder()
        // primary, secondary and tertiary are parallel arrays of three entries; with flag unset,
        // nothing is returned.
        tracker.primary = longArrayOf(1, 0, 2)
        tracker.secondary = booleanArrayOf(false, false, true)
        tracker.tertiary = IntArray(3)
        assertNull(tracker.getStatesToSync())
        tracker.flag = true
        // Entry 0 (count 1, marked false) gives 1; entry 1 (count 0, false) gives 0; entry 2
        // (count 2, already true) gives 0.
        assertArrayEquals(intArrayOf(1, 0, 0), tracker.getStatesToSync())
        (tracker.primary as LongArray)[0] = 0
        tracker.flag = true
        // With entry 0's count now 0 after the previous call gave it 1, it gives 2; the test sets
        // flag again before this call.
        assertArrayEquals(intArrayOf(2, 0, 0), tracker.getStatesToSync())
    }
}
