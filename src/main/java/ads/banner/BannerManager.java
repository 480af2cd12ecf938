/*
 * Gives one class several roles that share the fields primary, secondary and flag, whose types
 * depend on the constructor used and the methods later called. As a banner-load listener it
 * updates a BannerLoader held in primary and forwards each event to the next manager in secondary.
 * As a CSS reader it builds an O0.Ruleset, keeping @media blocks only for all or the media type in
 * primary, and its static helpers test selectors against an SVG element and its ancestors. Other
 * methods guard an ActivityTracker under a lock on primary, fail a SettableFuture once, record
 * TimingTrace outcomes and build track info lists.
 */
package ads.banner;

import app.compat.ContextHolder;

import premium.Analytics;
import premium.RemoteConfig;

import O0.TextHelper;
import O0.StyleProperties;
import O0.Style;
import O0.Rule;
import O0.SvgContainer;
import O0.Selector;
import O0.SvgElement;
import O0.SimpleSelector;
import O0.RuleSource;
import O0.SvgObject;

import ads.AdFormat;
import app.adevents.AdLoadError;
import ads.AdsEventLogger;
import app.ads2.BannerAdWrapper;
import app.helpers.AppHelpers;
import nativead.NativeAdRequest;
import stats.AdRequestCounter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.TrackSelectorCheck;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AudioTrackInfo;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.TrackSelectionParameters;
import com.google.android.gms.internal.ads.TrackInfoFactory;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.TrackSelector;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.TimingTrace;
import com.google.android.gms.internal.ads.Nu;
import com.google.android.gms.internal.ads.RequestTracker;
import com.google.android.gms.internal.ads.ActivityTracker;
import com.google.android.gms.internal.ads.ActivityTrackerListener;
import com.google.android.gms.internal.ads.AdapterRecord;
import com.google.android.gms.internal.ads.AdRequestError;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.ads.ServiceClient;
import com.google.android.gms.internal.ads.TrackGroup;
import com.google.android.gms.internal.ads.CollectionSizing;
import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.ImmutableLists;
import com.google.android.gms.internal.ads.BackgroundExecutor;
import com.google.android.gms.internal.ads.FlagKey;
import com.zipoapps.premiumhelper.util.p_2;

import i1.OnPaidEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import text.StringFormatter;

import o1.PaidEventListenerWrapper;

/* Holds two collaborators and a flag; what they mean depends on the constructor and the callbacks in use. */
public final class BannerManager implements FutureCallback, TrackInfoFactory, OnPaidEventListener, v1.OnNativeAdLoadedListener {
    /**
     * Role-dependent: a BannerLoader, NativeAdRequest, listener, lock object, RequestTracker,
     * TrackSelector, AdapterRecord, O0.MediaType or ServiceClient. Each method casts it to the
     * type it expects, so a mismatch throws ClassCastException.
     */
    public Object primary;
    /**
     * Role-dependent partner: the next BannerManager in a listener chain, an ActivityTracker,
     * SettableFuture, TimingTrace, native ad, RuleSource, TrackSelectionParameters, executor, or a
     * plain lock object for disconnect.
     */
    public Object secondary;
    public boolean flag;

    /**
     * Kind 6 stores only the shared background executor. Kind 9 starts an empty list with Zw.b
     * beside it. Any other kind puts a fresh Object in primary, which suits the methods that
     * synchronize on primary.
     */
    public BannerManager(int kind) {
        switch (kind) {
            case 6:
                this.secondary = BackgroundExecutor.executor;
                return;
            case 9:
                this.primary = new ArrayList();
                this.secondary = Zw.b;
                this.flag = false;
                return;
            default:
                this.primary = new Object();
                this.secondary = null;
                this.flag = false;
                return;
        }
    }

    /**
     * Stores the three values as given without checks; the role that later uses them decides how
     * each is cast.
     */
    public BannerManager(Object first, Object second, boolean flag) {
        this.primary = first;
        this.secondary = second;
        this.flag = flag;
    }

    /**
     * Kind 6 submits Nu(this, 23, context) to the background executor, so that task may run after
     * the constructor returns. Any other kind leaves primary null and puts a fresh lock Object in
     * secondary, which disconnect synchronizes on.
     */
    public BannerManager(Context context, int kind) {
        switch (kind) {
            case 6:
                Executor executor = BackgroundExecutor.executor;
                this.secondary = executor;
                executor.execute(new Nu(this, 23, context));
                return;
            default:
                this.secondary = new Object();
                return;
        }
    }

    /**
     * Disconnects the client in primary at most once while holding the lock in secondary. primary
     * is cleared afterward, so later calls find null and do nothing. Binder.flushPendingCommands
     * then pushes any binder commands this thread has queued to the kernel driver.
     */
    public static void disconnect(BannerManager bannerManager) {
        synchronized (bannerManager.secondary) {
            Object client = bannerManager.primary;
            if (client != null) {
                ((ServiceClient) client).disconnect();
                bannerManager.primary = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /* Position of the element among its parent's children, or -1 when the list does not hold that parent at the index. */
    public static int siblingIndex(ArrayList nodeList, int index, SvgElement element) {
        // A negative index means there is no parent entry. Returning 0 lets the callers' index <=
        // 0 test reject this case, just as it rejects a first child.
        if (index < 0) {
            return 0;
        }
        // Identity check: nodeList[index] must be the very object that is element's parent, or the
        // position would describe a different tree.
        if (nodeList.get(index) != element.parent) {
            return -1;
        }
        int position = 0;
        // Counts by identity. The third child yields 2, and an element missing from its parent's
        // children yields -1.
        for (SvgObject node : (List<SvgObject>) element.parent.getChildren()) {
            if (node == element) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Collects consecutive ASCII-letter words as MediaType constants, matched by exact name. Unknown
     * names are dropped and reading goes on. It stops at a word that does not start with a letter,
     * or when skipCommaWhitespace() returns false. Input with no word gives an empty list.
     */
    public static ArrayList parseMediaList(O0.CssTextScanner scanner) {
        ArrayList mediaTypes = new ArrayList();
        while (!scanner.empty()) {
            String word = null;
            if (!scanner.empty()) {
                int start = scanner.position;
                String input = scanner.input;
                char charAt = input.charAt(start);
                // Only ASCII letters start or continue a word, so 'screen2' reads as 'screen' and
                // leaves '2' unread.
                if ((charAt >= 'A' && charAt <= 'Z') || (charAt >= 'a' && charAt <= 'z')) {
                    int next;
                    do {
                        next = scanner.nextChar();
                    } while ((next >= 'A' && next <= 'Z') || (next >= 'a' && next <= 'z'));
                    word = input.substring(start, scanner.position);
                } else {
                    // The position has not moved here. Resetting it leaves the non-letter for the
                    // caller, and word stays null, which ends the loop.
                    scanner.position = start;
                }
            }
            if (word == null) {
                break;
            }
            try {
                // Because the name must match exactly, 'ALL' or 'All' is dropped unless MediaType
                // has a constant spelled that way.
                mediaTypes.add(O0.MediaType.valueOf(word));
            } catch (IllegalArgumentException unused) {
            }
            if (!scanner.skipCommaWhitespace()) {
                break;
            }
        }
        return mediaTypes;
    }

    /**
     * Tests the simple selector at index s against node, whose parent is nodeList[n], then checks
     * the simple selectors to its left. The combinator on simple selector s says how s - 1 must
     * relate to node. CHILD means the parent nodeList[n], DESCENDANT means any ancestor, and any
     * other combinator means the immediately preceding sibling.
     */
    public static boolean matchesAncestors(p_2 context, Selector sel, int s, ArrayList nodeList, int n, SvgElement node) {
        SimpleSelector simpleSelector = (SimpleSelector) sel.simpleSelectors.get(s);
        if (!matchesSimpleSelector(context, simpleSelector, node)) {
            return false;
        }
        O0.Combinator combinator = simpleSelector.combinator;
        if (combinator != O0.Combinator.DESCENDANT) {
            if (combinator == O0.Combinator.CHILD) {
                // The parent is nodeList[n], which matchesChain tests in place.
                return matchesChain(context, sel, s - 1, nodeList, n);
            }
            // Siblings share a parent, so n stays the same in the recursive call. A first child
            // (index 0) or a missing parent (-1) fails.
            int index = siblingIndex(nodeList, n, node);
            if (index <= 0) {
                return false;
            }
            return matchesAncestors(context, sel, s - 1, nodeList, n, (SvgElement) node.parent.getChildren().get(index - 1));
        }
        // The leftmost simple selector has matched, so the whole selector matches.
        if (s == 0) {
            return true;
        }
        // Tries the nearest ancestor first, then works outward to the root at index 0. The first
        // ancestor that matches the rest of the chain wins, so a closer ancestor that fails
        // further left does not end the search.
        for (int i = n; i >= 0; i--) {
            if (matchesChain(context, sel, s - 1, nodeList, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the ancestor list root-first by inserting each parent at index 0, so the direct
     * parent is last. For rect inside g inside svg, ancestors is [svg, g] and size is 1. For 'g >
     * rect', rect matches at s = 1, and CHILD sends matchesChain to test g at index 1 with s = 0.
     */
    public static boolean matchesSelector(p_2 context, Selector sel, SvgElement node) {
        ArrayList ancestors = new ArrayList();
        for (SvgContainer nodeParent = node.parent; nodeParent != null; nodeParent = ((SvgObject) nodeParent).parent) {
            ancestors.add(0, nodeParent);
        }
        // Index of the direct parent, or -1 when node has no parent.
        int size = ancestors.size() - 1;
        ArrayList arrayList2 = sel.simpleSelectors;
        // A single simple selector needs no ancestors, so it is tested directly against node.
        if ((arrayList2 == null ? 0 : arrayList2.size()) == 1) {
            return matchesSimpleSelector(context, (SimpleSelector) sel.simpleSelectors.get(0), node);
        }
        ArrayList arrayList3 = sel.simpleSelectors;
        return matchesAncestors(context, sel, (arrayList3 != null ? arrayList3.size() : 0) - 1, ancestors, size, node);
    }

    /**
     * Like matchesAncestors, but the element tested is nodeList[n] itself. CHILD therefore moves
     * to n - 1, a sibling's parent is nodeList[n - 1], and DESCENDANT tries n - 1 down to 0.
     */
    public static boolean matchesChain(p_2 context, Selector sel, int s, ArrayList nodeList, int n) {
        SimpleSelector simpleSelector = (SimpleSelector) sel.simpleSelectors.get(s);
        SvgElement element = (SvgElement) nodeList.get(n);
        if (!matchesSimpleSelector(context, simpleSelector, element)) {
            return false;
        }
        O0.Combinator combinator = simpleSelector.combinator;
        if (combinator != O0.Combinator.DESCENDANT) {
            if (combinator == O0.Combinator.CHILD) {
                return matchesChain(context, sel, s - 1, nodeList, n - 1);
            }
            // A preceding sibling is not in nodeList, so it is matched with matchesAncestors
            // rather than matchesChain, and n - 1 stays its parent index.
            int index = siblingIndex(nodeList, n - 1, element);
            if (index <= 0) {
                return false;
            }
            return matchesAncestors(context, sel, s - 1, nodeList, n - 1, (SvgElement) element.parent.getChildren().get(index - 1));
        }
        if (s == 0) {
            return true;
        }
        // When n is 0, the loop body never runs and the match fails.
        while (n > 0) {
            n--;
            if (matchesChain(context, sel, s - 1, nodeList, n)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All conditions must hold. The tag test lowercases with Locale.US so the result does not
     * depend on the device locale, which means sel.tag must be lowercase to match anything.
     */
    public static boolean matchesSimpleSelector(p_2 context, SimpleSelector sel, SvgElement element) {
        String tag = sel.tag;
        if (tag != null && !tag.equals(element.getTagName().toLowerCase(Locale.US))) {
            return false;
        }
        ArrayList attributes = sel.attributes;
        if (attributes != null) {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                O0.AttributeCondition attribute = (O0.AttributeCondition) it.next();
                String name = attribute.name;
                // Throws NullPointerException for a condition without a name, before any
                // comparison is made.
                name.getClass();
                String value = attribute.value;
                // Only id and class conditions are understood; any other name makes the simple
                // selector fail. Class tests membership in element.classNames, and a null list fails.
                if (!name.equals("id")) {
                    if (!name.equals("class")) {
                        return false;
                    }
                    List list = element.classNames;
                    if (list == null) {
                        return false;
                    }
                    if (!list.contains(value)) {
                        return false;
                    }
                } else if (!value.equals(element.id)) {
                    return false;
                }
            }
        }
        // Every entry in sel.pseudoClasses must accept the element in this context; one refusal rejects it.
        ArrayList conditions = sel.pseudoClasses;
        if (conditions != null) {
            Iterator it2 = conditions.iterator();
            while (it2.hasNext()) {
                if (!((O0.PseudoClassCondition) it2.next()).matches(context, element)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Completes the future in secondary with null. Like notifyError, it is synchronized on this,
     * so success and failure are never set at the same time.
     */
    public final synchronized void reset() {
        ((SettableFuture) this.secondary).set(null);
    }

    /**
     * Registers one ActivityTracker for lifecycle callbacks and marks the manager initialized, all
     * under the lock in primary. If the context cannot be resolved to an Application, it returns
     * before flag is set, so a later call tries again.
     */
    public final void initialize(Context context) {
        synchronized (this.primary) {
            try {
                if (!this.flag) {
                    // Falls back to the given context when there is no application context, so an
                    // Application passed in directly still works.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                    if (application == null) {
                        Db.g("Can not cast Context to Application");
                        return;
                    }
                    if (((ActivityTracker) this.secondary) == null) {
                        this.secondary = new ActivityTracker();
                    }
                    ActivityTracker tracker = (ActivityTracker) this.secondary;
                    // tracker.registered keeps the same tracker from being registered for lifecycle
                    // callbacks twice.
                    if (!tracker.registered) {
                        application.registerActivityLifecycleCallbacks(tracker);
                        if (context instanceof Activity) {
                            tracker.setActivity((Activity) context);
                        }
                        tracker.application = application;
                        // The timeout comes from the remote ad flags and is read once, at
                        // registration.
                        tracker.timeout = (Long) o1.AdFlagsHolder.shared.flags.get(AdFlags.ACTIVITY_TRACKER_TIMEOUT_MS);
                        tracker.registered = true;
                    }
                    // Set only after a tracker exists and is registered, so later calls skip all
                    // the work.
                    this.flag = true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The remote flag AdFlags.ADAPTER_ERROR_USE_INTERNAL_CODE chooses 3 instead of 1 as the first AdRequestError argument.
     */
    public final synchronized void notifyError(zze error) {
        int code;
        FlagKey flagKey = AdFlags.ADAPTER_ERROR_USE_INTERNAL_CODE;
        if (true == ((Boolean) o1.AdFlagsHolder.shared.flags.get(flagKey)).booleanValue()) {
            code = 3;
        } else {
            code = 1;
        }
        ((SettableFuture) this.secondary).setException(new AdRequestError(code, error));
    }

    /**
     * Does nothing when no tracker exists yet. It uses the same lock as registerListener.
     */
    public final void unregisterListener(ActivityTrackerListener listener) {
        synchronized (this.primary) {
            ActivityTracker tracker = (ActivityTracker) this.secondary;
            if (tracker != null) {
                tracker.removeListener(listener);
            }
        }
    }

    /**
     * Forwards to the next manager in secondary. Each link repeats this until one has no next
     * manager.
     */
    public void onAdClosed() {
        w7.Timber.d("[BannerManager] onAdClosed");
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onAdClosed();
        }
    }

    /**
     * Paid-event callback for a native ad. When flag is false, the paid event also counts as a
     * native impression. The paid value is always logged with the ad unit id and the response's
     * adapter class name, or null when the ad has no response info.
     */
    @Override
    public void onPaidEvent(app.revenue.AdValue value) {
        if (!this.flag) {
            // getClass() here only forces a NullPointerException if RemoteConfig.instance is
            // unset.
            RemoteConfig.instance.getClass();
            RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
            premiumHelper.analytics.logAdImpression(AdFormat.NATIVE, null);
        }
        RemoteConfig.instance.getClass();
        RemoteConfig premiumHelper = AppHelpers.getPremiumHelper();
        // primary holds the NativeAdRequest and secondary holds the ad, the layout that
        // onNativeAdLoaded sets up.
        String id = ((NativeAdRequest) this.primary).adUnitId;
        String adapterName = null;
        v1.NativeAd nativeAd = (v1.NativeAd) this.secondary;
        app.ads.ResponseInfo responseInfo = nativeAd.getResponseInfo();
        if (responseInfo != null) {
            adapterName = responseInfo.adapterClassName();
        }
        premiumHelper.analytics.onPaidImpression(id, value, adapterName);
    }

    /**
     * Logs a banner impression through the Analytics of the BannerLoader in primary, then
     * forwards. Each manager the event reaches logs with its own primary.
     */
    public void onAdImpression() {
        w7.Timber.d("[BannerManager] onAdImpression");
        Analytics analytics = ((BannerLoader) this.primary).analytics;
        analytics.logAdImpression(AdFormat.BANNER, null);
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onAdImpression();
        }
    }

    /**
     * Marks the trace in secondary as successful and adds it to the tracker in primary; flag asks
     * for an immediate flush.
     */
    @Override
    public void onResult(Object result) {
        TimingTrace trace = (TimingTrace) this.secondary;
        trace.setSuccess(true);
        RequestTracker tracker = (RequestTracker) this.primary;
        tracker.add(trace);
        if (this.flag) {
            tracker.flush();
        }
    }

    /**
     * Builds one AudioTrackInfo per track of the group, in track order. Each gets that track's
     * support[index] value, the parameters in secondary and flag, and all share one
     * TrackSelectorCheck over the selector in primary. support needs at least group.length
     * entries.
     */
    @Override
    public ImmutableList create(int renderer, TrackGroup group, int[] support) {
        TrackSelector selector = (TrackSelector) this.primary;
        TrackSelectorCheck check = new TrackSelectorCheck(selector);
        Object[] infos = new Object[4];
        int index = 0;
        int count = 0;
        while (true) {
            // Null check on group, repeated on each pass.
            group.getClass();
            if (index >= group.length) {
                // count equals group.length at this point, so a group of length 0 gives an empty
                // list.
                return ImmutableLists.asImmutableList(count, infos);
            }
            int value = support[index];
            TrackSelectionParameters parameters = (TrackSelectionParameters) this.secondary;
            boolean hasMappedVideoTracks = this.flag;
            AudioTrackInfo info = new AudioTrackInfo(renderer, group, index, parameters, value, hasMappedVideoTracks, check);
            int newCount = count + 1;
            int length = infos.length;
            // Grows the array from its initial 4 slots when it is full. Adding a fifth info copies
            // the array into CollectionSizing.expandedCapacity(4, 5) slots.
            if (length < newCount) {
                infos = Arrays.copyOf(infos, CollectionSizing.expandedCapacity(length, newCount));
            }
            infos[count] = info;
            index++;
            count = newCount;
        }
    }

    public void onAdOpened() {
        w7.Timber.d("[BannerManager] onAdOpened");
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onAdOpened();
        }
    }

    /**
     * Logs a banner click through the loader's Analytics before forwarding down the chain.
     */
    public void onBannerClicked() {
        w7.Timber.d("[BannerManager] onBannerClicked");
        Analytics analytics = ((BannerLoader) this.primary).analytics;
        Analytics.logAdClick(analytics, AdFormat.BANNER);
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onBannerClicked();
        }
    }

    /**
     * Ends the loader's current load before forwarding. Afterward it preloads another ad of the
     * same size when loadedAds has no entry for that size and flag is clear.
     */
    public void onLoadingCompleted(BannerAdWrapper bannerAdWrapper) {
        w7.Timber.d("[BannerManager] onLoadingCompleted");
        BannerLoader bannerLoader = (BannerLoader) this.primary;
        BannerLoader.finishLoading(bannerLoader);
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onLoadingCompleted(bannerAdWrapper);
        }
        // The size is looked up after forwarding, so listeners further down the chain run before
        // any preload starts.
        ContextHolder size = bannerAdWrapper.getBannerSize();
        if (bannerLoader.loadedAds.get(size) == null && !this.flag) {
            bannerLoader.preload(bannerAdWrapper.getBannerSize());
        }
    }

    /**
     * Ends the loader's current load and records the failure message under 'banner', then forwards
     * the error down the chain.
     */
    public void onLoadingFailed(AdLoadError error) {
        w7.Timber.w("[BannerManager] onLoadingFailed");
        BannerLoader bannerLoader = (BannerLoader) this.primary;
        BannerLoader.finishLoading(bannerLoader);
        String str = error.message;
        AdsEventLogger.logLoadFailure(bannerLoader.context, "banner", str);
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onLoadingFailed(error);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Nothing is recorded or reported when trace.isStarted() is false.
        TimingTrace trace = (TimingTrace) this.secondary;
        if (trace.isStarted()) {
            trace.setError(th);
            trace.setSuccess(false);
            RequestTracker tracker = (RequestTracker) this.primary;
            tracker.add(trace);
            if (this.flag) {
                tracker.flush();
            }
        }
    }

    /**
     * Stamps the loader's start time and bumps the shared request counter, creating the counter on
     * first use, before forwarding.
     */
    public void onLoadingStarted() {
        w7.Timber.d("[BannerManager] onLoadingStarted");
        BannerLoader bannerLoader = (BannerLoader) this.primary;
        bannerLoader.loadStartTime = System.currentTimeMillis();
        AdRequestCounter counter = AdRequestCounter.instance;
        if (counter == null) {
            counter = new AdRequestCounter();
            AdRequestCounter.instance = counter;
        }
        counter.count++;
        BannerManager next = (BannerManager) this.secondary;
        if (next != null) {
            next.onLoadingStarted();
        }
    }

    public void parseAtRule(O0.Ruleset stylesheet, O0.CssTextScanner css) throws O0.CssParseException {
        String ruleName = css.nextIdentifier();
        css.skipWhitespace();
        if (ruleName == null) {
            throw new O0.CssParseException("Invalid '@' rule");
        }
        int depth = 0;
        if (!this.flag && ruleName.equals("media")) {
            ArrayList mediaTypes = parseMediaList(css);
            if (!css.consume('{')) {
                throw new O0.CssParseException("Invalid @media rule: missing rule set");
            }
            css.skipWhitespace();
            // primary holds the device's media type for this parser.
            O0.MediaType deviceMediaType = (O0.MediaType) this.primary;
            Iterator it = mediaTypes.iterator();
            while (true) {
                // No listed type matched. The block is still parsed so the scanner moves past it,
                // but its rules are dropped, e.g. a block listing only a type that is neither all
                // nor primary adds nothing.
                if (!it.hasNext()) {
                    parseStylesheet(css);
                    break;
                }
                O0.MediaType mediaType = (O0.MediaType) it.next();
                // The first type equal to all or to primary wins. flag stays set while the block
                // is parsed, so nested @media and @import rules in it are skipped.
                if (mediaType == O0.MediaType.all || mediaType == deviceMediaType) {
                    this.flag = true;
                    // parseStylesheet catches O0.CssParseException itself, so a syntax error inside the block
                    // still reaches the reset of flag.
                    stylesheet.addAll(parseStylesheet(css));
                    this.flag = false;
                    break;
                }
            }
            // The closing brace is required unless input has ended, which tolerates text cut off
            // inside the block.
            if (!css.empty() && !css.consume('}')) {
                throw new O0.CssParseException("Invalid @media rule: expected '}' at end of rule set");
            }
        } else if (this.flag || !ruleName.equals("import")) {
            Log.w("CSSParser", "Ignoring @" + ruleName + " rule");
            // Skip up to a top-level ';' or the '}' closing the rule's block.
            while (!css.empty()) {
                int ch = css.readChar();
                if (ch == ';' && depth == 0) {
                    break;
                }
                if (ch == '{') {
                    depth++;
                    continue;
                }
                // Worked cases: '@font-face { a { } } b' stops right after the second '}', leaving
                // ' b' for the next rule. '@charset x;' stops after the ';'.
                if (ch == '}' && depth > 0 && --depth == 0) {
                    break;
                }
            }
        } else {
            // @import at top level accepts url(...) with a quoted or unquoted address, or a bare
            // quoted string. A media list and ';' then follow.
            String url = null;
            if (!css.empty()) {
                int start = css.position;
                // Every failed url( attempt restores the position to start, so the quoted-string
                // fallback below sees the original text.
                if (css.consume("url(")) {
                    css.skipWhitespace();
                    String str = css.nextQuotedString();
                    if (str == null) {
                        StringBuilder sb = new StringBuilder();
                        while (!css.empty()) {
                            String source = css.input;
                            char charAt = source.charAt(css.position);
                            // An unquoted address ends at a quote, a parenthesis, whitespace or a
                            // control character.
                            if (charAt == '\'' || charAt == '"' || charAt == '(' || charAt == ')' || TextHelper.isWhitespace(charAt)
                                    || Character.isISOControl((int) charAt)) {
                                break;
                            }
                            css.position++;
                            char decoded;
                            // Handles CSS escapes. A backslash before a line break is dropped, and
                            // one at the end of input adds nothing. One before up to six hex
                            // digits yields that code unit, and one before any other character
                            // yields that character, e.g. '\41' decodes hex 41 to 'A'.
                            if (charAt == '\\') {
                                if (css.empty()) {
                                    continue;
                                }
                                charAt = source.charAt(css.position++);
                                if (charAt == '\n' || charAt == '\r' || charAt == '\f') {
                                    continue;
                                }
                                int hex = O0.CssTextScanner.hexValue(charAt);
                                if (hex != -1) {
                                    for (int digits = 1; digits <= 5 && !css.empty(); digits++) {
                                        int digit = O0.CssTextScanner.hexValue(source.charAt(css.position));
                                        if (digit == -1) {
                                            break;
                                        }
                                        css.position++;
                                        hex = hex * 16 + digit;
                                    }
                                    decoded = (char) hex;
                                } else {
                                    decoded = charAt;
                                }
                            } else {
                                decoded = charAt;
                            }
                            sb.append(decoded);
                        }
                        // An empty address counts as no url, which restores the position.
                        if (sb.length() == 0) {
                            str = null;
                        } else {
                            str = sb.toString();
                        }
                    }
                    if (str != null) {
                        css.skipWhitespace();
                        // The closing ')' may be missing only at the end of input.
                        if (css.empty() || css.consume(")")) {
                            url = str;
                        } else {
                            css.position = start;
                        }
                    } else {
                        css.position = start;
                    }
                }
            }
            // Either form must be present, or the rule is rejected.
            if ((url == null ? css.nextQuotedString() : url) == null) {
                throw new O0.CssParseException("Invalid @import rule: expected string or url()");
            }
            css.skipWhitespace();
            // Any media list after the address is consumed before the ';'.
            parseMediaList(css);
            if (!css.empty() && !css.consume(';')) {
                throw new O0.CssParseException("Invalid @media rule: expected '}' at end of rule set");
            }
        }
        // Leaves the scanner at the next token for parseStylesheet.
        css.skipWhitespace();
    }

    /**
     * Returns false when no selector list is found, which makes parseStylesheet stop quietly.
     * Errors inside the block throw O0.CssParseException.
     */
    public boolean parseRuleSet(O0.Ruleset stylesheet, O0.CssTextScanner css) throws O0.CssParseException {
        String value;
        // An empty or absent selector group ends parsing without an error.
        ArrayList selectors = css.nextSelectorGroup();
        if (selectors == null || selectors.isEmpty()) {
            return false;
        }
        if (!css.consume('{')) {
            throw new O0.CssParseException("Malformed rule block: expected '{'");
        }
        css.skipWhitespace();
        Style declarations = new Style();
        while (true) {
            String property = css.nextIdentifier();
            css.skipWhitespace();
            if (!css.consume(':')) {
                throw new O0.CssParseException("Expected ':'");
            }
            css.skipWhitespace();
            if (css.empty()) {
                value = null;
            } else {
                int start = css.position;
                String str = css.input;
                int ch = str.charAt(start);
                int end = start;
                // Read up to ';', '}', '!' or a line break, trimming trailing whitespace.
                while (ch != -1 && ch != ';' && ch != '}' && ch != '!' && ch != '\n' && ch != '\r') {
                    if (!TextHelper.isWhitespace(ch)) {
                        // end stays one past the last character TextHelper.isWhitespace rejects, so "red ;" yields
                        // "red".
                        end = css.position + 1;
                    }
                    ch = css.nextChar();
                }
                // No character read means an empty value, e.g. 'color: ;', which is rejected
                // below.
                if (css.position > start) {
                    value = str.substring(start, end);
                } else {
                    css.position = start;
                    value = null;
                }
            }
            if (value == null) {
                throw new O0.CssParseException("Expected property value");
            }
            css.skipWhitespace();
            // '!important' is accepted but not kept, so the declaration is stored the same as
            // without it. Any other text after '!' throws.
            if (css.consume('!')) {
                css.skipWhitespace();
                if (css.consume("important")) {
                    css.skipWhitespace();
                } else {
                    throw new O0.CssParseException("Malformed rule set: found unexpected '!'");
                }
            }
            // The ';' is optional, so the last declaration before '}' may omit it.
            css.consume(';');
            StyleProperties.put(declarations, property, value);
            css.skipWhitespace();
            // The end of input also closes the block, so an unterminated rule set still yields its
            // rules.
            if (css.empty() || css.consume('}')) {
                break;
            }
        }
        css.skipWhitespace();
        // Each selector in a group gets its own rule, but all share one declarations object. "a, b
        // { color: red }" adds two rules pointing at the same Style, each stamped with the RuleSource from
        // secondary.
        Iterator it = selectors.iterator();
        while (it.hasNext()) {
            Rule rule = new Rule();
            rule.selector = (Selector) it.next();
            rule.style = declarations;
            rule.source = (RuleSource) this.secondary;
            stylesheet.add(rule);
        }
        return true;
    }

    /**
     * A second manager becomes the paid-event listener, carrying the request, the ad and flag. In
     * onPaidEvent(), flag decides whether a paid event also logs an impression.
     */
    @Override
    public void onNativeAdLoaded(v1.NativeAd ad) {
        w7.Timber.tag("PremiumHelper").d(StringFormatter.concat("AdMobNative: forNativeAd ", ad.getHeadline()));
        // The ad must be an InternalNativeAd so its engine can take the paid-event listener.
        InternalNativeAd nativeAd = (InternalNativeAd) ad;
        NativeAdRequest request = (NativeAdRequest) this.secondary;
        // The new manager gets the request as primary and the ad as secondary, the layout
        // onPaidEvent reads.
        BannerManager paidListener = new BannerManager();
        paidListener.flag = this.flag;
        paidListener.primary = request;
        paidListener.secondary = nativeAd;
        try {
            // A RemoteException is caught and passed to Db.e, so the ad still reaches the listener
            // in primary.
            nativeAd.engine.setOnPaidEventListener(new PaidEventListenerWrapper(paidListener));
        } catch (RemoteException e) {
            Db.e("Failed to setOnPaidEventListener", e);
        }
        w7.Tree logger = w7.Timber.tag("PremiumHelper");
        app.ads.ResponseInfo responseInfo = ad.getResponseInfo();
        String adapterName = null;
        if (responseInfo != null) {
            adapterName = responseInfo.adapterClassName();
        }
        logger.d(StringFormatter.concat("AdMobNative: loaded ad from ", adapterName));
        ((v1.OnNativeAdLoadedListener) this.primary).onNativeAdLoaded(ad);
    }

    /**
     * Reads rules until input ends or a rule set has no selector, skipping '<!--' and '-->'
     * between rules. A parse error stops reading, but the rules gathered so far are still
     * returned. For 'a { color: red } b { color }', the missing ':' throws and only the rule for a
     * is kept.
     */
    public O0.Ruleset parseStylesheet(O0.CssTextScanner css) {
        O0.Ruleset stylesheet = new O0.Ruleset(0);
        try {
            while (!css.empty()) {
                if (!css.consume("<!--") && !css.consume("-->")) {
                    if (css.consume('@')) {
                        parseAtRule(stylesheet, css);
                    } else if (!parseRuleSet(stylesheet, css)) {
                        break;
                    }
                }
            }
        } catch (O0.CssParseException e) {
            Log.e("CSSParser", "CSS parser terminated early due to error: " + e.getMessage());
        }
        return stylesheet;
    }

    /**
     * Null when no tracker exists yet.
     */
    public final Activity getActivity() {
        synchronized (this.primary) {
            ActivityTracker tracker = (ActivityTracker) this.secondary;
            if (tracker == null) {
                return null;
            }
            return tracker.activity;
        }
    }

    /**
     * Fails the future only once. The first call among failWithCode, failWithError and
     * failWithMessage sets flag, and later calls return at once. notifyError locks this too, which
     * this method already holds.
     */
    public final synchronized void failWithCode(int code) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        notifyError(new zze(code, "Error from: " + ((AdapterRecord) this.primary).adapterName + ", code: " + code, "undefined", null, null));
    }

    /**
     * Null when no tracker exists, and also until initialize has stored the Application in it.
     */
    public final Application getApplication() {
        synchronized (this.primary) {
            ActivityTracker tracker = (ActivityTracker) this.secondary;
            if (tracker == null) {
                return null;
            }
            return tracker.application;
        }
    }

    /**
     * Same once-only guard as failWithCode; the error is passed through unchanged.
     */
    public final synchronized void failWithError(zze error) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        notifyError(error);
    }

    public final synchronized void failWithMessage(int code, String msg) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        String message = msg;
        if (msg == null) {
            // Without a message one is built, e.g. code 3 gives "Error from: " + AdapterRecord.adapterName + ", code:
            // 3".
            message = "Error from: " + ((AdapterRecord) this.primary).adapterName + ", code: " + code;
        }
        notifyError(new zze(code, message, "undefined", null, null));
    }

    /**
     * Creates the tracker on demand and adds the listener, but does not register lifecycle
     * callbacks; initialize does that.
     */
    public final void registerListener(ActivityTrackerListener listener) {
        synchronized (this.primary) {
            try {
                if (((ActivityTracker) this.secondary) == null) {
                    this.secondary = new ActivityTracker();
                }
                ((ActivityTracker) this.secondary).addListener(listener);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * All fields start empty; onNativeAdLoaded fills them right after construction.
     */
    public BannerManager() {
        this.primary = null;
        this.secondary = null;
        this.flag = false;
    }
}
