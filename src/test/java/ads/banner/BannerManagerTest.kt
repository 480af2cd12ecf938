/*
 * Exercises the roles BannerManager takes according to its constructor arguments: a stylesheet
 * parser and selector matcher for SVG element trees, a banner listener that drives BannerLoader
 * and passes events to a next manager, a native ad hook that installs a paid-event listener, an
 * activity tracker holder, an adapter failure reporter, an audio track info factory and a client
 * disconnector. Request counts and paid-event analytics live in shared singletons, so assertions
 * read them against a saved value or right after the call.
 */
package ads.banner

import O0.CssTextScanner
import O0.SvgElement
import O0.RuleSource
import ads.AdFormat
import ads.AdsEventLogger
import android.app.Activity
import app.adevents.AdLoadError
import app.ads.AdView
import app.ads.ResponseInfo
import app.ads2.BannerAdWrapper
import app.revenue.AdValue
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.*
import nativead.NativeAdRequest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import premium.Analytics
import premium.RemoteConfig
import stats.AdRequestCounter

@RunWith(RobolectricTestRunner::class)
class BannerManagerTest {
    private fun parse(css: String, device: O0.MediaType = O0.MediaType.screen) =
        BannerManager(device, RuleSource.Document, false).parseStylesheet(CssTextScanner(css)).rules

    /**
     * Flattens each rule's selector into combinator:tag tokens joined by spaces, so a{} gives
     * DESCENDANT:a.
     */
    private fun selectors(css: String) = parse(css).map { rule -> rule.selector.simpleSelectors.joinToString(" ") { "${it.combinator}:${it.tag}" } }

    @Test
    fun parsesRulesMediaAndImports() {
        val rules = parse(
            """@import url(base.css) screen; @import "more.css";
            @media print { a { fill: red } }
            @media screen, tv { g > rect.c { stroke : blue !important; } }
            @font-face { src: x; b { } }
            <!--#id, .cls { fill: green; opacity: 0.5 } -->""",
        )
        // Imports give no rules, the print block is skipped, the screen block gives one rule,
        // @font-face is dropped with the b nested in it, and the comment-wrapped group gives one
        // rule per selector: 1 + 2 = 3.
        assertEquals(3, rules.size)
        // The !important flag and the spaces around the colon do not reach the stored value.
        assertEquals(mapOf("stroke" to "blue"), rules[0].style.declarations)
        assertEquals(mapOf("fill" to "green", "opacity" to "0.5"), rules[1].style.declarations)
        // Selectors of one comma group share a single style object.
        assertSame(rules[1].style, rules[2].style)
        assertEquals(RuleSource.Document, rules[2].source)
        // #id becomes an id attribute condition and .cls a class one.
        assertEquals(listOf("id" to "id", "class" to "cls"), rules.drop(1).map { it.selector.simpleSelectors[0].attributes[0].let { c -> c.name to c.value } })
        // A media list of all also matches print.
        assertEquals(1, parse("@media all { a { fill: red } }", O0.MediaType.print).size)
        // Comments, including an empty one, are skipped between rules.
        assertEquals(listOf("DESCENDANT:a", "DESCENDANT:b"), selectors("/* theme */ a{fill:red} /**/b{fill:blue}"))
        // An attribute condition does not change the rule's tag.
        assertEquals(listOf("DESCENDANT:rect", "DESCENDANT:circle"), selectors("rect[id=x]{fill:red} circle{fill:blue}"))
    }

    @Test
    fun syntaxErrorKeepsRulesReadSoFar() {
        // Parsing stops at the first syntax error and keeps the rules already read; here a
        // property without a colon loses b.
        assertEquals(listOf("DESCENDANT:a"), selectors("a { fill: red } b { fill }"))
        // A ! not followed by important is an error too.
        assertEquals(1, parse("a { fill: red } b { fill: red ! x }").size)
        // So is an unclosed attribute bracket.
        assertEquals(1, parse("a { fill: red } b [x { fill: red }").size)
        // The stray semicolon inside the media block ends parsing after b, so a and b are kept.
        assertEquals(2, parse("a { fill: red } @media screen { b { fill: red } ; c { fill: red } }").size)
        // A malformed @import before any rule yields nothing, even for the valid rule after it.
        assertEquals(0, parse("@import 12;a { fill: red }").size)
        // Tag names are lower-cased, and > and + become CHILD and FOLLOWS.
        assertEquals(listOf("DESCENDANT:svg CHILD:g FOLLOWS:rect"), selectors("SVG > g + rect { fill: red }"))
    }

    @Test
    fun matchesSelectorsAgainstTheElementTree() {
        val svg = SvgElement("svg")
        val group = SvgElement("g").apply { id = "grp"; classNames = listOf("c1", "c2") }
        val rect = SvgElement("rect")
        val circle = SvgElement("circle")
        val path = SvgElement("path")
        // Builds svg > g > (rect, circle) and circle > path, setting both the child list and the
        // parent field of every link.
        listOf(svg to group, group to rect, group to circle, circle to path).forEach { (parent, child) ->
            @Suppress("UNCHECKED_CAST")
            (parent.getChildren() as MutableList<Any>).add(child)
            child.parent = parent
        }
        // Matches the first selector of the first comma group against one element.
        fun matches(css: String, element: SvgElement) =
            BannerManager.matchesSelector(null, CssTextScanner(css).nextSelectorGroup()!![0], element)
        assertTrue(matches("svg rect", rect))
        assertTrue(matches("svg > g > circle", circle))
        // The child combinator needs circle's direct parent to be svg, and it is g.
        assertFalse(matches("svg > circle", circle))
        assertTrue(matches("rect + circle", circle))
        // + needs the element right before; rect precedes circle, not the other way round.
        assertFalse(matches("circle + rect", rect))
        // The parent of path, circle, is itself preceded by rect.
        assertTrue(matches("rect + circle path", path))
        // The class condition matches any one of the element's class names, here c2 of c1 and c2.
        assertTrue(matches("g[id=grp][class='c2'] rect", rect))
        assertFalse(matches("[class=big]", group))
        // circle is the last child of the group with id grp and class c2.
        assertTrue(matches("#grp.c2 :last-child", circle))
        assertFalse(matches("g#other rect", rect))
        assertFalse(matches("g.c3 *", rect))
        // svg has no parent and so is the root; rect is the first child of g.
        assertTrue(matches("svg:root *:first-child", rect))
        // circle is the second child of g.
        assertFalse(matches("circle:first-child", circle))
        // siblingIndex gives -1 for an element that is not in the list.
        assertEquals(-1, BannerManager.siblingIndex(arrayListOf(svg), 0, rect))
    }

    @Test
    fun bannerEventsRunTheLoaderAndReachTheNextListener() {
        val analytics = Analytics()
        val loader = BannerLoader(getApplication(), analytics)
        val nextLoader = BannerLoader(getApplication(), Analytics())
        val next = BannerManager(nextLoader, null, true)
        val manager = BannerManager(loader, next, false)
        // The request counter is shared and may not exist yet, so the count is taken relative to
        // this start.
        val before = AdRequestCounter.instance?.count ?: 0
        manager.onLoadingStarted()
        // Loading start is stamped on this manager's loader and on the next manager's, and each
        // counts one request.
        assertTrue(loader.loadStartTime > 0 && nextLoader.loadStartTime > 0)
        assertEquals(before + 2, AdRequestCounter.instance.count)
        val wrapper = BannerAdWrapper(AdView(getApplication()), BannerSize.instance)
        manager.onLoadingCompleted(wrapper)
        // The first completion queues a preload of the loaded size on this manager's own loader
        // only.
        assertEquals(listOf(BannerSize.instance), loader.preloads)
        assertTrue(nextLoader.preloads.isEmpty())
        loader.loadedAds[BannerSize.instance] = wrapper
        // Once a wrapper is stored for that size, another completion queues no further preload.
        manager.onLoadingCompleted(wrapper)
        assertEquals(1, loader.preloads.size)
        manager.onLoadingFailed(AdLoadError(3, "No fill", "ads", null))
        // A failure is logged as banner: plus its message and ends the loading state.
        assertEquals("banner: No fill", AdsEventLogger.lastFailure)
        assertFalse(loader.loading)
        manager.onAdImpression()
        manager.onBannerClicked()
        manager.onAdOpened()
        manager.onAdClosed()
        // The impression shows up in this manager's analytics and the click in the next loader's.
        assertEquals(listOf(AdFormat.BANNER), analytics.impressions)
        assertEquals(listOf(AdFormat.BANNER), nextLoader.analytics.clicks)
    }

    @Test
    fun nativeAdGetsAPaidListenerAndIsPassedOn() {
        val received = ArrayList<v1.NativeAd>()
        val request = NativeAdRequest("unit")
        val analytics = RemoteConfig.instance!!.analytics
        for (flag in listOf(true, false)) {
            val ad = InternalNativeAd("Headline", ResponseInfo("Adapter"))
            // Each pass hands the ad on to the listener, so two ads arrive after both passes.
            BannerManager(v1.OnNativeAdLoadedListener { received += it }, request, flag).onNativeAdLoaded(ad)
            val value = AdValue()
            // Firing the installed paid listener records the request's unit id, the value and the
            // adapter name from the ad's response info.
            ad.engine.paidListener.listener.onPaidEvent(value)
            assertEquals(listOf("unit", value, "Adapter"), listOf(analytics.paidAdUnitId, analytics.paidValue, analytics.paidAdapter))
            // The shared count is 0 after the true pass and 1 after the false one, so only false
            // records a native impression.
            assertEquals(if (flag) 0 else 1, analytics.impressions.count { it == AdFormat.NATIVE })
        }
        assertEquals(2, received.size)
    }

    @Test
    fun activityTrackerIsRegisteredOnceAndKeepsListeners() {
        val holder = BannerManager(0)
        // The holder has no activity until initialize is called.
        assertNull(holder.activity)
        val listener = object : ActivityTrackerListener {}
        // A listener registered before the tracker exists is kept and handed to it.
        holder.registerListener(listener)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        holder.initialize(activity)
        // A second initialize with the same activity leaves one tracker holding one copy of the
        // listener.
        holder.initialize(activity)
        val tracker = holder.secondary as ActivityTracker
        assertSame(activity, holder.activity)
        assertSame(getApplication(), holder.application)
        assertEquals(listOf(listener), tracker.listeners)
        // The tracker is built with a 3000 ms timeout.
        assertEquals(3000L, tracker.timeout)
        holder.unregisterListener(listener)
        assertTrue(tracker.listeners.isEmpty())
    }

    @Test
    fun adapterFailureIsReportedOnce() {
        val future = SettableFuture()
        val reporter = BannerManager(AdapterRecord().apply { adapterName = "TestAdapter" }, future, false)
        reporter.failWithCode(3)
        // This later failure does not replace the first one in the future.
        reporter.failWithMessage(1, "later")
        val error = future.error as AdRequestError
        assertEquals(1, error.kind)
        // The message names the adapter and the code passed to failWithCode.
        assertEquals("Error from: TestAdapter, code: 3", error.error.b)
        val second = SettableFuture()
        BannerManager(AdapterRecord(), second, false).failWithError(zze(2, "given", "d", null, null))
        // An error passed in whole keeps its own message.
        assertEquals("given", (second.error as AdRequestError).error.b)
    }

    @Test
    fun futureCallbackClosesTheTrace() {
        val tracker = RequestTracker()
        val future = uu(null, null, null)
        val trace = TimingTrace()
        tk.attachTrace(future, tracker, trace, true)
        // A failure before the trace is started records nothing.
        future.callback.onFailure(IllegalStateException())
        assertTrue(tracker.traces.isEmpty())
        trace.start()
        future.callback.onResult("done")
        val failure = IllegalStateException()
        future.callback.onFailure(failure)
        // After start, a result and a failure each add the trace and flush: two entries, two
        // flushes.
        assertEquals(listOf(trace, trace), tracker.traces)
        assertEquals(2, tracker.flushes)
        assertSame(failure, trace.error)
        // The trace keeps the last failure and is marked unsuccessful.
        assertEquals(false, trace.success)
    }

    @Test
    fun audioTrackInfoPerTrackOfTheGroup() {
        val group = TrackGroup(5)
        val support = intArrayOf(4, 3, 2, 1, 0)
        val infos = BannerManager(TrackSelector(), TrackSelectionParameters(), true).create(1, group, support).map { it as AudioTrackInfo }
        // Kind 1 gives one info per track of the five-track group, in index order, each with the
        // support value at its index.
        assertEquals(listOf(0, 1, 2, 3, 4), infos.map { it.track })
        assertEquals(support.toList(), infos.map { it.support })
    }

    @Test
    fun clientIsDisconnectedOnce() {
        val client = ServiceClient()
        val holder = BannerManager(getApplication(), 0).apply { primary = client }
        BannerManager.disconnect(holder)
        BannerManager.disconnect(holder)
        // The second disconnect does not reach the client again.
        assertEquals(1, client.disconnects)
    }
}
