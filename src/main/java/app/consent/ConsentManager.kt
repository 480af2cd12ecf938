/*
 * Keeps eight untyped slots that each method casts to its own expected types, so one class serves
 * several separate jobs: counting and sending analytics events, building and releasing expression
 * runtimes per view, checking report and exit-info fields, handling consent-form actions and the
 * consent-info HTTP request, and building ad request parameter maps. Which jobs work depends on
 * how the slots were filled. The mode 6 constructor sets up analytics state, any other mode
 * (getInstance passes 0) builds a provider graph, the theme constructor fills views and a Paint,
 * and the plain constructors take values directly. A method called on an instance whose slots hold
 * other types fails at its first cast. Where state is shared, order matters: startSession supplies
 * the session counters and worker thread that sendEvent and stopSession use, and
 * getOrCreateRuntime records view-to-id links in bindings that releaseRuntimes later walks.
 */
package app.consent

import actions.ActionRunnable
import adsinternal.AdsRuntime
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Paint
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.JsonReader
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.webkit.WebSettings
import callbacks.CallbackProxy
import com.google.android.gms.internal.ads.DeviceInfoRecord
import com.google.android.gms.internal.ads.ClientInfo
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.ads.StageAdapter
import com.google.android.gms.internal.ads.Ed
import com.google.android.gms.internal.ads.EmptyFullInfo
import com.google.android.gms.internal.ads.EmptyBaseInfo
import com.google.android.gms.internal.ads.TimingTrace
import com.google.android.gms.internal.ads.RequestTracker
import com.google.android.gms.internal.ads.Qu
import com.google.android.gms.internal.ads.SignalSource
import com.google.android.gms.internal.ads.Rq
import com.google.android.gms.internal.ads.ConsentRequest
import com.google.android.gms.internal.ads.Sa
import com.google.android.gms.internal.ads.ConnectivityMonitor
import com.google.android.gms.internal.ads.UptimeHolder
import com.google.android.gms.internal.ads.l8
import com.google.android.gms.internal.ads.m8
import com.google.android.gms.internal.ads.ViewTiming
import com.google.android.gms.internal.ads.o8
import com.google.android.gms.internal.ads.ot
import com.google.android.gms.internal.ads.tk
import com.google.android.gms.internal.ads.uu
import com.google.android.gms.internal.ads.zzbzx
import com.google.android.gms.tasks.Task
import com.zipoapps.blytics.AnalyticsPlatform
import com.zipoapps.blytics.AppContextStore
import com.zipoapps.blytics.CounterRepository
import com.zipoapps.blytics.SessionThread
import common.ScreenInfo
import common.ValueTriple
import components.SwitchingProvider
import config.Configuration
import controller.VariableController
import device.DeviceInfo
import div.DivArrayVariable
import div.DivBooleanVariable
import div.DivColorVariable
import div.DivData
import div.DivDictVariable
import div.DivIntegerVariable
import div.DivNumberVariable
import div.DivStringVariable
import div.DivTrigger
import div.DivUrlVariable
import div.DivVariable
import divcore.BindingView
import divcore.Div2Logger
import divcore.VariableRegistry
import errors.ErrorCollector
import errors.ErrorCollectors
import evaluable.Evaluable
import evaluable.EvaluableException
import evaluation.Evaluator
import events.Counter
import events.Event
import events.SessionCounters
import functions.EvaluationContext
import handlers.CollectorCallback
import inject.InstanceFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.StringReader
import java.io.Writer
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Collections
import java.util.Scanner
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import listeners.FormDismissListener
import logging.Logger
import modules.ConstantFactory
import modules.ContextBoundFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import premium.AppHelperAccess
import report.ExitInfo
import report.NdkPayload
import report.Report
import report.SessionData
import runtime.ExpressionResolverImpl
import runtime.ExpressionsRuntime
import sdk.SdkInfo
import source.GlobalVariables
import source.StoredVariables
import source.VariableObserver
import source.VariableSource
import storage.CounterStorage
import styles.Styleables
import tags.DivDataTag
import tasks.DispatchRunnable
import theme.ThemeResources
import trigger.TriggerExecutor
import triggers.TriggersController
import util.Casts
import variable.ArrayVariable
import variable.BooleanVariable
import variable.ColorVariable
import variable.DictVariable
import variable.DoubleVariable
import variable.IntegerVariable
import variable.StringVariable
import variable.UrlVariable
import variable.Variable
import variable.VariableDeclarationException
import view.Div2View

/**
 * Implements ActionHandler through handleAction and executor. handleConsentAction puts this
 * instance first in the handler array it dispatches.
 */
class ConsentManager : ActionHandler {
    /**
     * Mode 6 stores the Application here and the other mode stores this instance. As a Report it
     * is the sdkVersion string and as an ExitInfo the pid. getOrCreateRuntime casts it to
     * GlobalVariables, the parameter builders to ClientInfo, normalizeResponse to Ed and
     * requestConsentInfo to Application.
     */
    @JvmField
    var host: Any? = null

    /**
     * Mode 6 stores a CounterRepository here and the other mode an InstanceFactory. As a Report it
     * is gmpAppId and as an ExitInfo processName. It is read as StoredVariables by
     * getOrCreateRuntime, SignalSource by the parameter builders, Context by normalizeResponse and
     * FormContext by the browser action.
     */
    @JvmField
    var store: Any? = null

    /**
     * Mode 6 stores an AppContextStore here and the other mode the cached context provider. It is
     * the Report platform, the ExitInfo reasonCode, the DivActionBinder for triggers, the zzbzx
     * argument in normalizeResponse and the Handler that executor wraps.
     */
    @JvmField
    var provider: Any? = null

    /**
     * Mode 6 leaves this null until startSession puts SessionCounters here, and counter methods
     * need it set by then. The other mode stores the default provider. It is also the Report
     * installationUuid, the ExitInfo importance, the ErrorCollectors for runtimes, the Executor
     * for configure_app_assets and the UptimeHolder in buildBaseParams.
     */
    @JvmField
    var session: Any? = null

    /**
     * Holds the SessionThread in mode 6 and the wrapped provider otherwise. stopSession sets it
     * back to null. It is also read as the Report buildVersion, the ExitInfo pss, the Div2Logger
     * for triggers, an optional ConnectivityMonitor, the Executor of normalizeResponse and the
     * ActionDispatcher of handleConsentAction.
     */
    @JvmField
    var worker: Any? = null

    /**
     * Mode 6 starts this as an empty platform list, so sendEvent tracks nowhere until another list
     * is stored. The other mode stores the constant provider. It is also read as the Report
     * displayVersion, the ExitInfo rss, an optional ViewTiming, the replacement ad type string and
     * the second action handler.
     */
    @JvmField
    var targets: Any? = null

    /**
     * The other mode stores the config factory here and the theme constructor the Paint. It is the
     * optional NdkPayload of a Report and the optional last ExitInfo string. For runtimes it is a
     * WeakHashMap from each view to the set of tag ids it uses, so views without other references
     * can be collected.
     */
    @JvmField
    var bindings: Any? = null

    /**
     * Holds a provider of a triple in the non-6 mode and stays null in mode 6. It is also the
     * optional Report SessionData, the required ExitInfo timestamp, the id-to-ExpressionsRuntime
     * map, the event name prefix, the ConsentForm of handleAction, the RequestTracker of
     * normalizeResponse and the optional RequestStats.
     */
    @JvmField
    var runtimes: Any? = null

    /**
     * Mode 6 sets up analytics state. Every other value, including the 0 passed by getInstance,
     * builds a chain of cached providers and factories from one InstanceFactory.
     */
    constructor(application: Application, mode: Int) {
        when (mode) {
            // session, bindings and runtimes are not set on this path, so startSession must run
            // before any counter method reads session.
            6 -> {
                targets = Collections.emptyList<Any>()
                host = application
                store = CounterRepository(application)
                provider = AppContextStore(application)
                // The thread gets this instance, but it is only started by startSession.
                worker = SessionThread(this)
            }
            else -> {
                host = this
                val instanceFactory = InstanceFactory(application)
                store = instanceFactory
                // The same provider objects are passed to several factories below. Each factory
                // takes providers that must already exist, so this construction order has to be
                // kept.
                val contextProvider: Provider = CachedProvider.of(ContextBoundFactory(instanceFactory))
                provider = contextProvider
                val defaultProvider: Provider = CachedProvider.of(DefaultFactory.INSTANCE)
                session = defaultProvider
                // At this point only host, store, provider and session have been assigned on the
                // instance passed in.
                val switchingProvider = SwitchingProvider(this, 1)
                val wrappedProvider: Provider = CachedProvider.of(WrappedFactory(switchingProvider))
                worker = wrappedProvider
                val contextFactory = ContextFactory(instanceFactory)
                val storeFactory = StoreFactory(instanceFactory, contextFactory, contextProvider)
                val constantProvider: Provider = CachedProvider.of(ConstantFactory(3))
                targets = constantProvider
                val configFactory = ConfigFactory(instanceFactory, contextProvider)
                bindings = configFactory
                val clientFactory = ClientFactory(constantProvider, configFactory, contextProvider)
                val uploaderFactory = UploaderFactory(
                    instanceFactory,
                    defaultProvider,
                    contextProvider,
                    wrappedProvider,
                    storeFactory,
                    clientFactory,
                    constantProvider
                )
                // Groups the context provider, the uploader factory and the wrapped provider as
                // the single value of runtimes.
                runtimes = CachedProvider.of(ValueTriple(contextProvider, uploaderFactory, wrappedProvider))
            }
        }
    }

    /**
     * Reads the calendar styleable from the theme's materialCalendarStyle. Indices 3, 1, 2, 4, 8,
     * 7 and 9 give resource ids for host, runtimes, store, provider, session, worker and targets,
     * and an absent attribute gives id 0.
     */
    constructor(context: Context) {
        val array: TypedArray = context.obtainStyledAttributes(
            androidx.appcompat.app.a_2.resolveThemeAttribute(
                context,
                com.google.android.material.datepicker.s_2::class.java.canonicalName,
                app.main.R.attr.materialCalendarStyle
            ),
            Styleables.CALENDAR
        )
        host = androidx.appcompat.widget.q_2.create(context, array.getResourceId(3, 0))
        runtimes = androidx.appcompat.widget.q_2.create(context, array.getResourceId(1, 0))
        store = androidx.appcompat.widget.q_2.create(context, array.getResourceId(2, 0))
        provider = androidx.appcompat.widget.q_2.create(context, array.getResourceId(4, 0))
        // Index 6 is read as a color state list, and its default color becomes the Paint color
        // below.
        val colors = ThemeResources.getColorStateList(context, array, 6)
        session = androidx.appcompat.widget.q_2.create(context, array.getResourceId(8, 0))
        worker = androidx.appcompat.widget.q_2.create(context, array.getResourceId(7, 0))
        targets = androidx.appcompat.widget.q_2.create(context, array.getResourceId(9, 0))
        val paint = Paint()
        bindings = paint
        paint.color = colors.defaultColor
        // Recycled only after the last read, because a TypedArray must not be read after recycle.
        array.recycle()
    }

    /**
     * The parameters come in the same order that buildReport and buildExitInfo pass the slots to
     * Report and ExitInfo.
     */
    constructor(
        hostValue: Any?,
        storeValue: Any?,
        providerValue: Any?,
        sessionValue: Any?,
        workerValue: Any?,
        targetsValue: Any?,
        runtimesValue: Any?,
        bindingsValue: Any?
    ) {
        host = hostValue
        store = storeValue
        provider = providerValue
        session = sessionValue
        worker = workerValue
        targets = targetsValue
        runtimes = runtimesValue
        bindings = bindingsValue
    }

    /**
     * Leaves every slot null. Callers set the JvmField slots afterwards, and the build methods
     * then report any required slot still null.
     */
    constructor()

    /**
     * Increments each counter the event carries and writes its value onto the event under the
     * counter name. Type 1 counters live in the session counters, type 2 in the persistent
     * repository, and type 3 in the repository with a daily reset.
     */
    fun applyCounters(event: Event) {
        // event.counters must be an ArrayList, and store must be a CounterRepository for counter
        // types 2 and 3.
        for (counter in event.counters as ArrayList<Counter>) {
            val type = counter.type
            val name = counter.name
            if (type != 1) {
                val repository = store as CounterRepository
                if (type != 2) {
                    if (type != 3) {
                        // Counters of any other type are skipped completely, so nothing is put on
                        // the event for them.
                        continue
                    }
                    // Daily counters start over once their last update is not from today.
                    val stored = repository.get(counter.namespace, name)
                    // A counter with no stored entry is simply incremented, with no reset first.
                    if (stored != null && !DateUtils.isToday(stored.lastUpdate)) {
                        repository.reset(stored)
                    }
                    repository.increment(counter)
                } else {
                    repository.increment(counter)
                }
            } else {
                (session as SessionCounters).increment(counter)
            }
            // Event.put takes the value first and the key second, as every call in this document
            // does.
            event.put(counter.value, name)
        }
    }

    /**
     * Reads counters without incrementing them: each pair names an event parameter and the counter
     * whose current value to write there.
     */
    fun applyCounterParams(event: Event) {
        for (pair in event.counterParams as ArrayList<Pair<*, *>>) {
            val paramName = pair.first as String
            val requested = pair.second as Counter
            val storage: CounterStorage
            // session must already hold SessionCounters. A counter known to the session is read
            // from it, and any other counter from the repository.
            if ((session as SessionCounters).lookup(requested) != null) {
                storage = session as SessionCounters
            } else {
                storage = store as CounterRepository
            }
            val counter = storage.lookup(requested)
            // A daily counter last updated on an earlier day is reset before it is read, so its
            // old total is not reported.
            if (counter != null && counter.type == 3 && !DateUtils.isToday(counter.lastUpdate)) {
                storage.reset(counter)
            }
            // A counter found in neither store is reported as 0.
            event.put(if (counter != null) counter.value else 0, paramName)
        }
    }

    /**
     * Checks the six required fields, while runtimes and bindings may stay null. Each name starts
     * with a space so they join into one message. With host and targets null the message is
     * "Missing required properties: sdkVersion displayVersion".
     */
    fun buildReport(): Report {
        var missing: String
        // Each cast also checks the type: a slot holding a value of another type throws
        // ClassCastException here instead of being listed as missing.
        if (host as String? == null) {
            missing = " sdkVersion"
        } else {
            missing = ""
        }
        if (store as String? == null) {
            missing = missing + " gmpAppId"
        }
        if (provider as Int? == null) {
            missing = missing + " platform"
        }
        if (session as String? == null) {
            missing = missing + " installationUuid"
        }
        if (worker as String? == null) {
            missing = missing + " buildVersion"
        }
        if (targets as String? == null) {
            missing = missing + " displayVersion"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return Report(
            host as String?,
            store as String?,
            provider as Int?,
            session as String?,
            worker as String?,
            targets as String?,
            runtimes as SessionData?,
            bindings as NdkPayload?
        )
    }

    /**
     * Seven fields are required here, and only bindings may be null. With worker and targets null
     * the message is "Missing required properties: pss rss".
     */
    fun buildExitInfo(): ExitInfo {
        var missing: String
        if (host as Int? == null) {
            missing = " pid"
        } else {
            missing = ""
        }
        if (store as String? == null) {
            missing = missing + " processName"
        }
        if (provider as Int? == null) {
            missing = missing + " reasonCode"
        }
        if (session as Int? == null) {
            missing = missing + " importance"
        }
        if (worker as Long? == null) {
            missing = missing + " pss"
        }
        if (targets as Long? == null) {
            missing = missing + " rss"
        }
        if (runtimes as Long? == null) {
            missing = missing + " timestamp"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ExitInfo(
            host as Int?,
            store as String?,
            provider as Int?,
            session as Int?,
            worker as Long?,
            targets as Long?,
            runtimes as Long?,
            bindings as String?
        )
    }

    /**
     * Undoes what getOrCreateRuntime bound for one view. For every tag id recorded for the view,
     * the runtime is marked released, detached from the global and stored variable sources, its
     * variable registry cleared and its triggers unbound.
     */
    fun releaseRuntimes(div2View: Div2View) {
        val views = bindings as WeakHashMap<Any?, Any?>
        val set = views[div2View] as Set<*>?
        if (set != null) {
            for (id in set as Set<String>) {
                // Released runtimes stay in the id map, so a later getOrCreateRuntime with the
                // same id returns the same instance.
                val runtime = (runtimes as Map<*, *>)[id] as ExpressionsRuntime?
                if (runtime != null) {
                    runtime.released = true
                    val controller = runtime.variableController
                    for (source in controller.sources as ArrayList<VariableSource>) {
                        // Both observers are removed from each source, mirroring the adds made
                        // when the runtime was created, so source changes no longer reach this
                        // controller.
                        val changeObserver = controller.changeObserver as VariableObserver
                        for (variable in source.variables.values as Collection<Variable>) {
                            variable.observers.removeObserver(changeObserver)
                        }
                        val declarationObserver = controller.declarationObserver as VariableObserver
                        source.declarationObservers.remove(declarationObserver)
                    }
                    (controller.variables as VariableRegistry).clear()
                    runtime.triggersController.unbindView()
                }
            }
        }
        // The view entry is dropped even when no id set was recorded for it.
        views.remove(div2View)
    }

    /**
     * Builds a runtime once per tag id and reuses it afterwards. Every call then records the
     * view-to-id link, declares or checks the DivData variables and, when the trigger list object
     * has changed, rebuilds the trigger executors.
     */
    fun getOrCreateRuntime(tag: DivDataTag, data: DivData, div2View: Div2View): ExpressionsRuntime {
        val runtimesById = runtimes as MutableMap<Any?, Any?>
        val id = tag.id
        var existing: Any? = runtimesById[id]
        val errorCollectors = session as ErrorCollectors
        val variables = data.variables
        if (existing == null) {
            // Declaration failures are logged to the tag's error collector, and the variable is
            // skipped without stopping the others.
            val errorCollector = errorCollectors.getOrCreate(tag, data)
            val variableController = VariableController(5)
            if (variables != null) {
                for (variable in variables as List<DivVariable>) {
                    try {
                        variableController.declare(androidx.appcompat.app.a_2.toVariable(variable))
                    } catch (e: VariableDeclarationException) {
                        errorCollector.logError(e)
                    }
                }
            }
            // The controller watches the global source and then the stored source, both for value
            // changes and for new declarations. Sources are appended in that order.
            val globalSource = (host as GlobalVariables).source
            val changeObserver = variableController.changeObserver as VariableObserver
            globalSource.addObserver(changeObserver)
            val declarationObserver = variableController.declarationObserver as VariableObserver
            globalSource.declarationObservers.add(declarationObserver)
            val sources = variableController.sources as ArrayList<VariableSource>
            sources.add(globalSource)
            val storedSource = (store as StoredVariables).source
            storedSource.addObserver(changeObserver)
            storedSource.declarationObservers.add(declarationObserver)
            sources.add(storedSource)
            // The callbacks, the evaluation context, the evaluator and the resolver all report to
            // the same error collector.
            val callback = CallbackProxy(this, 12, errorCollector)
            val collectorCallback = CollectorCallback(errorCollector, 22)
            val evaluationContext = EvaluationContext(variableController, callback, collectorCallback)
            val evaluator = Evaluator(evaluationContext, 5)
            val resolver = ExpressionResolverImpl(variableController, evaluator, errorCollector)
            val logger = worker as Div2Logger
            val divActionBinder = provider as androidx.appcompat.widget.DivActionBinder
            // The controller is filled field by field. triggersByList starts empty and maps each
            // trigger list object to its executors.
            val triggersController = TriggersController(0)
            triggersController.variableController = variableController
            triggersController.expressionResolver = resolver
            triggersController.evaluator = evaluator
            triggersController.errorCollector = errorCollector
            triggersController.logger = logger
            triggersController.divActionBinder = divActionBinder
            triggersController.triggersByList = LinkedHashMap<Any?, Any?>()
            val created = ExpressionsRuntime(resolver, variableController, triggersController)
            // Keyed only by tag id, so a later call with the same id and different DivData reuses
            // this runtime.
            runtimesById[id] = created
            existing = created
        }
        val runtime = existing as ExpressionsRuntime
        // The collector is fetched again on every call, so reuse reports to the collector for the
        // current tag and data.
        val errorCollector = errorCollectors.getOrCreate(tag, data)
        val views = bindings as WeakHashMap<Any?, Any?>
        // A view with no recorded ids gets a new LinkedHashSet. Adding an id already there changes
        // nothing.
        var viewIds: Any? = views[div2View]
        if (viewIds == null) {
            viewIds = LinkedHashSet<Any?>()
            views[div2View] = viewIds
        }
        (viewIds as MutableSet<Any?>).add(id)
        // Variables missing from the controller are declared now. Variables already present are
        // checked only for matching kind, and their values are left as they are.
        if (variables != null) {
            for (variable in variables as List<DivVariable>) {
                val name = com.google.android.play.core.appupdate.b_2.variableName(variable)
                val controller = runtime.variableController
                val declared = controller.getVariable(name)
                if (declared == null) {
                    try {
                        controller.declare(androidx.appcompat.app.a_2.toVariable(variable))
                        continue
                    } catch (e: VariableDeclarationException) {
                        errorCollector.logError(e)
                        continue
                    }
                }
                // The declared variable must have the same kind as the one already in the controller.
                val consistent: Boolean
                if (variable is DivBooleanVariable) {
                    consistent = declared is BooleanVariable
                } else if (variable is DivIntegerVariable) {
                    consistent = declared is IntegerVariable
                } else if (variable is DivNumberVariable) {
                    consistent = declared is DoubleVariable
                } else if (variable is DivStringVariable) {
                    consistent = declared is StringVariable
                } else if (variable is DivColorVariable) {
                    consistent = declared is ColorVariable
                } else if (variable is DivUrlVariable) {
                    consistent = declared is UrlVariable
                } else if (variable is DivDictVariable) {
                    consistent = declared is DictVariable
                } else {
                    if (variable !is DivArrayVariable) {
                        // A DivVariable subtype outside these eight ends the call with this
                        // exception.
                        throw NoWhenBranchMatchedException()
                    }
                    consistent = declared is ArrayVariable
                }
                if (!consistent) {
                    // trimIndent removes the shared leading indentation, so the logged message
                    // starts at the left margin.
                    val message = ("\n                           Variable inconsistency detected!\n                           at DivData: "
                            + com.google.android.play.core.appupdate.b_2.variableName(variable) + " (" + variable
                            + ")\n                           at VariableController: "
                            + controller.getVariable(com.google.android.play.core.appupdate.b_2.variableName(variable))
                            + "\n                        ").trimIndent()
                    errorCollector.logError(IllegalArgumentException(message))
                }
            }
        }
        var triggers = data.triggers
        if (triggers == null) {
            // emptyList returns one shared instance, so a DivData without triggers keeps the same
            // list identity across calls.
            triggers = emptyList<DivTrigger>()
        }
        val triggersController = runtime.triggersController
        // The check is by reference: passing the same list object skips the rebuild, while an
        // equal but new list rebuilds.
        if (triggersController.currentTriggers as List<*>? !== triggers) {
            triggersController.currentTriggers = triggers
            // The bound view is saved first so it can be bound again after unbindView below.
            val view = triggersController.view as BindingView?
            val triggersByList = triggersController.triggersByList as LinkedHashMap<Any?, Any?>
            var executors: Any? = triggersByList[triggers]
            if (executors == null) {
                executors = ArrayList<Any?>()
                triggersByList[triggers] = executors
            }
            val list = executors as MutableList<Any?>
            // Unbinds the old executors before new ones are built for the current list.
            triggersController.unbindView()
            for (trigger in triggers as List<DivTrigger>) {
                val rawExpression = trigger.condition.rawValue().toString()
                val evaluable: Evaluable
                try {
                    // Conditions that fail to parse are skipped without logging.
                    evaluable = Evaluable(rawExpression)
                } catch (e: EvaluableException) {
                    continue
                }
                val error: RuntimeException?
                if (evaluable.variableNames().isEmpty()) {
                    error = RuntimeException("No variables defined!")
                } else {
                    error = null
                }
                if (error != null) {
                    val message = "Invalid condition: '" + trigger.condition + "'"
                    val invalid = IllegalStateException(message, error)
                    (triggersController.errorCollector as ErrorCollector).logError(invalid)
                    continue
                }
                // Each executor shares the controller's evaluator, resolver, variable controller,
                // error collector, logger and action binder.
                list.add(
                    TriggerExecutor(
                        rawExpression,
                        evaluable,
                        triggersController.evaluator as Evaluator,
                        trigger.actions,
                        trigger.mode,
                        triggersController.expressionResolver as ExpressionResolverImpl,
                        triggersController.variableController as VariableController,
                        triggersController.errorCollector as ErrorCollector,
                        triggersController.logger as Div2Logger,
                        triggersController.divActionBinder as androidx.appcompat.widget.DivActionBinder
                    )
                )
            }
            // A view is bound again only if one was bound before, so building runtimes ahead of
            // binding leaves the triggers idle.
            if (view != null) {
                triggersController.bindView(view)
            }
        }
        return runtime
    }

    /**
     * Adds the session counters if asked, then applies the event's counters and counter params,
     * then sends the event to every platform. Any failure before the platform loop is logged and
     * the event is dropped.
     */
    fun sendEvent(event: Event, includeSession: Boolean) {
        if (includeSession) {
            val repository = store as CounterRepository
            try {
                // The session and app-open counters are added only when present in the repository.
                // The foreground flag is always added when includeSession is true.
                val sessionCounter = repository.get("com.zipoapps.blytics#session", "session")
                if (sessionCounter != null) {
                    event.put(sessionCounter.value, "session")
                }
                // session must already hold SessionCounters, as set by startSession.
                event.put((session as SessionCounters).foreground, "isForegroundSession")
                val appOpenCounter = repository.get("com.zipoapps.blytics#session", "x-app-open")
                if (appOpenCounter != null) {
                    event.put(appOpenCounter.value, "x-app-open")
                }
            } catch (e: Throwable) {
                Logger.tag("BLytics").error(e, "Failed to send event: %s", event.name)
                return
            }
        }
        val empty: Boolean
        try {
            // Counters are incremented before the params are read, so a param that names a counter
            // this event increments is read after that increment.
            applyCounters(event)
            applyCounterParams(event)
            val iterator = event.extras.iterator()
            if (iterator.hasNext()) {
                Casts.consume(iterator.next())
                throw NullPointerException()
            }
            // Here runtimes is the name prefix string, and a null or empty value means no prefix
            // is added.
            empty = TextUtils.isEmpty(runtimes as String?)
        } catch (e: Throwable) {
            Logger.tag("BLytics").error(e, "Failed to send event: %s", event.name)
            return
        }
        val name = event.name
        try {
            // A non-empty prefix is prepended to the event name when the event asks for it.
            val eventName = if (!empty && event.usePrefix) (runtimes as String) + name else name
            // Example: with prefix "x_" and event name "open", a prefixing event is tracked as
            // "x_open". Every platform gets the same params and name, and a failing platform is
            // logged without stopping the others.
            for (platform in targets as List<AnalyticsPlatform>) {
                try {
                    platform.track(event.params, eventName)
                } catch (e: Throwable) {
                    Logger.tag("BLytics").error(e, "Failed to send event: " + name + " to platform " + platform.toString())
                }
            }
        } catch (e: Throwable) {
            Logger.tag("BLytics").error(e, "Failed to send event: %s", event.name)
        }
    }

    /**
     * Handles the actions sent by the consent form. load_complete notifies the load listener,
     * dismiss ends the form with a status, browser opens a URL, and configure_app_assets runs a
     * task on the session executor. Unknown actions return false and every known one returns true.
     */
    override fun handleAction(action: String, payload: JSONObject): Boolean {
        var status = -1
        val kind: Int
        when (action) {
            "load_complete" -> kind = 0
            "configure_app_assets" -> kind = 3
            "browser" -> kind = 2
            "dismiss" -> kind = 1
            else -> kind = -1
        }
        // The cast happens before the action is checked, so runtimes must be a ConsentForm even
        // for browser and configure_app_assets.
        val form = runtimes as ConsentForm
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        return false
                    }
                    // The task only runs on the session Executor, and the method returns without
                    // waiting for it.
                    val task = DispatchRunnable(this, 26)
                    (session as Executor).execute(task)
                    return true
                }
                val url = payload.optString("url")
                if (TextUtils.isEmpty(url)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.")
                }
                // An empty URL or missing scheme is only logged, and the intent is still
                // attempted.
                val uri = Uri.parse(url)
                if (uri.scheme == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url)
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (store as FormContext).startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, e)
                }
                return true
            }
            // Maps the five accepted status strings to 0 to 4, and any other value leaves -1.
            // Example: "personalized" gives 0 and succeeds, while a missing status gives "" and
            // takes the error path.
            when (payload.optString("status")) {
                "CONSENT_SIGNAL_NON_PERSONALIZED_ADS" -> status = 3
                "personalized" -> status = 0
                "CONSENT_SIGNAL_SUFFICIENT" -> status = 4
                "CONSENT_SIGNAL_PERSONALIZED_ADS" -> status = 1
                "non_personalized" -> status = 2
            }
            if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                // The error path closes the dialog and passes ConsentError code 1 to the dismiss
                // listener.
                val error = ConsentError(1, "We are getting something wrong with the webview.")
                form.dismissDialog()
                // getAndSet(null) hands the listener out once, so repeated dismiss actions notify
                // nobody.
                val listener = form.dismissListener.getAndSet(null) as FormDismissListener?
                if (listener != null) {
                    listener.onDismissed(error.toFormError())
                }
            } else {
                form.dismissDialog()
                val listener = form.dismissListener.getAndSet(null) as FormDismissListener?
                if (listener != null) {
                    // The stored status is written only when a listener was still waiting.
                    form.storage.preferences.edit().putInt("consent_status", 3).apply()
                    listener.onDismissed(null)
                }
            }
            return true
        }
        // Like dismiss, the load listener is cleared as it is taken, so only the first
        // load_complete reaches it.
        val listener = form.loadListener.getAndSet(null) as FormLoadListener?
        if (listener != null) {
            listener.onLoaded(form)
        }
        return true
    }

    /**
     * Each call replaces the session counters with a new set, so session-scoped counts start
     * again. It creates a new SessionThread after stopSession and counts foreground starts in the
     * persistent session counters.
     */
    fun startSession(foreground: Boolean) {
        session = SessionCounters(foreground)
        if (worker as SessionThread? == null) {
            worker = SessionThread(this)
        }
        if (foreground) {
            val repository = store as CounterRepository
            val sessionCounter = repository.get("com.zipoapps.blytics#session", "session")
            repository.increment(
                if (sessionCounter == null) Counter("com.zipoapps.blytics#session", "session") else sessionCounter
            )
            // -1 means no close time has been stored yet, which counts as a new app open.
            val closeTime = AppHelperAccess.getInstance().preferences.sharedPreferences.getLong("app_close_time", -1L)
            val helper = AppHelperAccess.getInstance()
            val timeoutParam = Configuration.SESSION_TIMEOUT
            // The configured timeout is read as minutes. Example: 30 minutes is 1,800,000 ms, so a
            // close 10 minutes ago adds no app open and a close 45 minutes ago adds one.
            val timeoutMinutes = helper.configuration.get(timeoutParam) as Long
            val timeoutMillis = TimeUnit.MINUTES.toMillis(timeoutMinutes)
            // A new app open is counted when the app was never closed or was closed long enough ago.
            if (closeTime < 0L || System.currentTimeMillis() - closeTime >= timeoutMillis) {
                val appOpenCounter = repository.get("com.zipoapps.blytics#session", "x-app-open")
                repository.increment(
                    if (appOpenCounter == null) Counter("com.zipoapps.blytics#session", "x-app-open") else appOpenCounter
                )
            }
        }
        val thread = worker as Thread
        // Starting a thread twice throws IllegalThreadStateException, so a thread that already
        // runs is left alone.
        if (thread.state == Thread.State.NEW) {
            thread.start()
        }
    }

    /**
     * Must follow startSession: a null worker fails the cast. Pending messages with code 2 are
     * removed before the thread quits.
     */
    fun stopSession() {
        val thread = worker as SessionThread
        val handler: Handler? = thread.handler
        if (handler != null) {
            handler.removeMessages(2)
        }
        thread.quitSafely()
        // A quit thread cannot be started again, so clearing the slot makes the next startSession
        // create a new one.
        worker = null
        val editor: SharedPreferences.Editor = AppHelperAccess.getInstance().preferences.sharedPreferences.edit()
        // This close time is what the next startSession compares against the timeout to decide on
        // an app open.
        editor.putLong("app_close_time", System.currentTimeMillis())
        editor.apply()
        // Every platform receives the counters of the session that just ended.
        for (platform in targets as List<AnalyticsPlatform>) {
            platform.onSessionEnd(session as SessionCounters)
        }
    }

    /**
     * Extends buildBaseParams with device, network and timing values. Each source is optional, so
     * keys are left out or fall back to defaults when it is missing.
     */
    fun buildFullParams(): HashMap<String, Any?> {
        val map = buildBaseParams()
        val signals = store as SignalSource
        val task = signals.fullInfoTask as Task<*>
        var info: DeviceInfoRecord = EmptyFullInfo.EMPTY
        // An unfinished or failed task uses the empty record instead of blocking on the result.
        if (task.isSuccessful) {
            info = task.result as DeviceInfoRecord
        }
        map["gai"] = (host as ClientInfo).adId
        map["did"] = info.getDeviceId()
        // The stored storage type is shifted down by one before sending.
        map["dst"] = info.getStorageType() - 1
        map["doo"] = info.getOptOut()
        val network = worker as ConnectivityMonitor?
        if (network != null) {
            // The capabilities are read three times under the ConnectivityMonitor class lock. That
            // lock only keeps out writers that take the same lock.
            val networkType = synchronized(ConnectivityMonitor::class.java) {
                val capabilities = network.capabilities as NetworkCapabilities?
                if (capabilities != null) {
                    // VPN is checked first, so a VPN over Wi-Fi reports 2. No capabilities, or any
                    // other transport, gives -1.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        2L
                    } else if ((network.capabilities as NetworkCapabilities).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        1L
                    } else if ((network.capabilities as NetworkCapabilities).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        0L
                    } else {
                        -1L
                    }
                } else {
                    -1L
                }
            }
            map["nt"] = networkType
        }
        val stats = targets as ViewTiming?
        if (stats != null) {
            // vs is b minus a when d is set, and -1 otherwise. Example: a 100, b 350, d true gives
            // 250.
            map["vs"] = if (stats.d) stats.b - stats.a else -1L
            val value = stats.c
            // c is reset after being read, so each value is reported once: 42 now and -1 on the
            // next call until c is set again.
            stats.c = -1L
            map["vf"] = value
        }
        return map
    }

    /**
     * Builds the response normalization as a future. It starts from an empty string and chains
     * three stages on the worker Executor: the input built from response and params, the function
     * looked up by name, and a stage that comes back to this instance.
     */
    fun normalizeResponse(response: String, params: String): uu {
        val context = store as Context
        val trace: TimingTrace = tk.newTrace(context, 11)
        // The trace starts before the chain is built and is attached to the final future together
        // with the tracker held in runtimes.
        trace.start()
        val services: Sa = AdsRuntime.INSTANCE.services
        val config: Rq = (host as Ed).c()
        val functions: m8 = services.l(context, provider as zzbzx?, config)
        val marker = l8.b
        val function: o8 = functions.a("google.afma.response.normalize", marker, marker)
        val start: Qu = ot.immediateFuture("")
        val step = com.google.android.gms.internal.ads.NormalizationInput(response, 5, params)
        val executor = worker as Executor
        val future: uu = ot.chain(ot.chain(ot.chain(start, step, executor), StageAdapter(function, 8), executor), StageAdapter(this, 9), executor)
        tk.attachTrace(future, runtimes as RequestTracker?, trace, false)
        return future
    }

    /**
     * Posts the request as JSON and parses the reply. Null fields and empty collections are left
     * out of the body. Any IOException is thrown as ConsentError code 2, and a socket timeout as
     * code 4.
     */
    fun requestConsentInfo(request: ConsentRequest): androidx.appcompat.widget.q_2 {
        try {
            val connection = URL("https://fundingchoicesmessages.google.com/a/consent")
                .openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(host as Application))
            // Connecting may take up to 10 seconds and each read up to 30 seconds before
            // SocketTimeoutException.
            connection.connectTimeout = 10000
            connection.readTimeout = 30000
            connection.doOutput = true
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            val outputStream: OutputStream = connection.outputStream
            val writer: Writer = OutputStreamWriter(outputStream, "UTF-8")
            // Closing the writers sends the complete body before responseCode is requested below.
            writer.use {
                JsonWriter(writer).use { jsonWriter ->
                    jsonWriter.beginObject()
                    val appId = request.appId as String?
                    if (appId != null) {
                        jsonWriter.name("admob_app_id")
                        jsonWriter.value(appId)
                    }
                    val limitAdTracking = request.limitAdTracking as Boolean?
                    if (limitAdTracking != null) {
                        jsonWriter.name("is_lat")
                        jsonWriter.value(limitAdTracking)
                    }
                    val adId = request.adId as String?
                    if (adId != null) {
                        jsonWriter.name("adid")
                        jsonWriter.value(adId)
                    }
                    val deviceInfo = request.deviceInfo as DeviceInfo?
                    if (deviceInfo != null) {
                        jsonWriter.name("device_info")
                        jsonWriter.beginObject()
                        var osType = deviceInfo.osType
                        if (osType != 1) {
                            jsonWriter.name("os_type")
                            if (osType == 0) {
                                throw NullPointerException()
                            }
                            jsonWriter.value(if (--osType != 0) "ANDROID" else "UNKNOWN")
                        }
                        val model = deviceInfo.model as String?
                        if (model != null) {
                            jsonWriter.name("model")
                            jsonWriter.value(model)
                        }
                        val apiLevel = deviceInfo.apiLevel as Int?
                        if (apiLevel != null) {
                            jsonWriter.name("android_api_level")
                            jsonWriter.value(apiLevel as Number)
                        }
                        jsonWriter.endObject()
                    }
                    val languageCode = request.languageCode as String?
                    if (languageCode != null) {
                        jsonWriter.name("language_code")
                        jsonWriter.value(languageCode)
                    }
                    val underAgeOfConsent = request.underAgeOfConsent as Boolean?
                    if (underAgeOfConsent != null) {
                        jsonWriter.name("tag_for_under_age_of_consent")
                        jsonWriter.value(underAgeOfConsent)
                    }
                    // The stored infos are written as one JSON object of string keys to string
                    // values.
                    val storedInfos = request.storedInfos as Map<*, *>
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map")
                        jsonWriter.beginObject()
                        for (entry in storedInfos.entries) {
                            jsonWriter.name(entry.key as String)
                            jsonWriter.value(entry.value as String)
                        }
                        jsonWriter.endObject()
                    }
                    val screenInfo = request.screenInfo as ScreenInfo?
                    if (screenInfo != null) {
                        jsonWriter.name("screen_info")
                        jsonWriter.beginObject()
                        val width = screenInfo.width as Int?
                        if (width != null) {
                            jsonWriter.name("width")
                            jsonWriter.value(width as Number)
                        }
                        val height = screenInfo.height as Int?
                        if (height != null) {
                            jsonWriter.name("height")
                            jsonWriter.value(height as Number)
                        }
                        val density = screenInfo.density as Double?
                        if (density != null) {
                            jsonWriter.name("density")
                            jsonWriter.value(density as Number)
                        }
                        // Each inset becomes an object holding only its non-null sides, and an
                        // empty list leaves out screen_insets.
                        val insets = screenInfo.insets as List<*>
                        if (!insets.isEmpty()) {
                            jsonWriter.name("screen_insets")
                            jsonWriter.beginArray()
                            for (inset in insets as List<ScreenInset>) {
                                jsonWriter.beginObject()
                                val top = inset.top
                                if (top != null) {
                                    jsonWriter.name("top")
                                    jsonWriter.value(top as Number)
                                }
                                val left = inset.left
                                if (left != null) {
                                    jsonWriter.name("left")
                                    jsonWriter.value(left as Number)
                                }
                                val right = inset.right
                                if (right != null) {
                                    jsonWriter.name("right")
                                    jsonWriter.value(right as Number)
                                }
                                val bottom = inset.bottom
                                if (bottom != null) {
                                    jsonWriter.name("bottom")
                                    jsonWriter.value(bottom as Number)
                                }
                                jsonWriter.endObject()
                            }
                            jsonWriter.endArray()
                        }
                        jsonWriter.endObject()
                    }
                    val appInfo = request.appInfo as ValueTriple?
                    if (appInfo != null) {
                        jsonWriter.name("app_info")
                        jsonWriter.beginObject()
                        val packageName = appInfo.first as String?
                        if (packageName != null) {
                            jsonWriter.name("package_name")
                            jsonWriter.value(packageName)
                        }
                        val publisherName = appInfo.second as String?
                        if (publisherName != null) {
                            jsonWriter.name("publisher_display_name")
                            jsonWriter.value(publisherName)
                        }
                        val version = appInfo.third as String?
                        if (version != null) {
                            jsonWriter.name("version")
                            jsonWriter.value(version)
                        }
                        jsonWriter.endObject()
                    }
                    val sdkInfo = request.sdkInfo as SdkInfo?
                    if (sdkInfo != null) {
                        jsonWriter.name("sdk_info")
                        jsonWriter.beginObject()
                        val version = sdkInfo.version
                        if (version != null) {
                            jsonWriter.name("version")
                            jsonWriter.value(version)
                        }
                        jsonWriter.endObject()
                    }
                    val debugParams = request.debugParams as List<*>
                    if (!debugParams.isEmpty()) {
                        jsonWriter.name("debug_params")
                        jsonWriter.beginArray()
                        // Debug params are written by ordinal as their names, and ordinals above 4
                        // are skipped.
                        for (param in debugParams as List<DebugParam>) {
                            val value: String = when (param.ordinal) {
                                0 -> "DEBUG_PARAM_UNKNOWN"
                                1 -> "ALWAYS_SHOW"
                                2 -> "GEO_OVERRIDE_EEA"
                                3 -> "GEO_OVERRIDE_NON_EEA"
                                4 -> "PREVIEWING_DEBUG_MESSAGES"
                                else -> continue
                            }
                            jsonWriter.value(value)
                        }
                        jsonWriter.endArray()
                    }
                    jsonWriter.endObject()
                }
            }
            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                val errorStream: InputStream? = connection.errorStream
                // The \A delimiter makes Scanner return the whole stream as one token, so the full
                // error body goes into the message.
                val body = Scanner(errorStream).useDelimiter("\\A").next()
                val capacity = body.toString().length + 31
                val message = StringBuilder(capacity).append("Http error code - ")
                    .append(responseCode).append(".\n").append(body).toString()
                throw IOException(message)
            }
            // When this header is present, its value is parsed as the JSON result and the raw body
            // is stored as a string, so the body is never parsed as JSON.
            val headerField: String? = connection.getHeaderField("x-ump-using-header")
            if (headerField != null) {
                val headerReader = StringReader(headerField)
                val result = androidx.appcompat.widget.q_2.parse(JsonReader(headerReader))
                result.body = Scanner(connection.inputStream).useDelimiter("\\A").next()
                return result
            }
            val reader = BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"))
            return reader.use {
                // The first line of the body is skipped before the JSON payload.
                reader.readLine()
                JsonReader(reader).use { jsonReader ->
                    androidx.appcompat.widget.q_2.parse(jsonReader)
                }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this catch must stay before the
            // IOException one to report code 4 instead of 2.
            throw ConsentError("The server timed out.", e, 4)
        } catch (e: IOException) {
            throw ConsentError("Error making request.", e, 2)
        }
    }

    /**
     * Replaces ad_types when its first entry is "unknown". Example:
     * {"ad_types":["unknown","banner"]} with targets "native" becomes {"ad_types":["native"]}.
     */
    fun updateAdTypes(json: String): String {
        try {
            val parsed = JSONObject(json)
            // A missing key or an empty array throws JSONException, and the input string is then
            // returned unchanged.
            val adTypes: JSONArray? = parsed.getJSONArray("ad_types")
            if (adTypes != null && "unknown" == adTypes.getString(0)) {
                parsed.put("ad_types", JSONArray().put(targets as String?))
            }
            return parsed.toString()
        } catch (e: JSONException) {
            Db.g("Failed to update the ad types for rendering. " + e.toString())
            return json
        }
    }

    /**
     * Takes the action and args query parameters, each null when absent. The action then runs on
     * the dispatcher's executor, not on the caller's thread.
     */
    fun handleConsentAction(url: String) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + url)
        val uri = Uri.parse(url)
        val action = uri.getQueryParameter("action")
        val args = uri.getQueryParameter("args")
        // Handlers are offered in order, this instance first and the triple in targets second.
        val handlers = arrayOf<ActionHandler?>(this, targets as ValueTriple?)
        val dispatcher = worker as ActionDispatcher
        val task = ActionRunnable(action, args, handlers, 8)
        dispatcher.executor.execute(task)
    }

    /**
     * Collects the base request parameters. Device info comes from the base task only when it
     * succeeded, and the empty record is used otherwise.
     */
    fun buildBaseParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val signals = store as SignalSource
        val task = signals.baseInfoTask as Task<*>
        val empty: DeviceInfoRecord = EmptyBaseInfo.EMPTY
        val info: DeviceInfoRecord = if (task.isSuccessful) task.result as DeviceInfoRecord else empty
        val client = host as ClientInfo
        map["v"] = client.version
        map["gms"] = client.servicesVersion
        map["int"] = info.getIntValue()
        map["up"] = (session as UptimeHolder).uptime
        // A new Throwable records the stack of the thread building the map.
        map["t"] = Throwable()
        // The eight request statistics are copied only when runtimes holds them.
        val stats = runtimes as com.google.android.gms.internal.ads.RequestStats?
        if (stats != null) {
            map["tcq"] = stats.a
            map["tpq"] = stats.b
            map["tcv"] = stats.c
            map["tpv"] = stats.d
            map["tchv"] = stats.e
            map["tphv"] = stats.f
            map["tcc"] = stats.g
            map["tpc"] = stats.h
        }
        return map
    }

    /**
     * Creates a new executor on each call, wrapping the Handler held in provider.
     */
    override fun executor(): Executor {
        return com.google.android.gms.common.api.internal.HandlerPostExecutor(provider as Handler?, 1)
    }

    companion object {
        /**
         * Filled by getInstance and also readable and writable directly as a field.
         */
        @JvmField
        var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager {
            synchronized(ConsentManager::class.java) {
                if (instance == null) {
                    val applicationContext = context.applicationContext as Application
                    instance = ConsentManager(applicationContext, 0)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun extractRequestId(json: String?): String {
            val parsed: JSONObject
            try {
                parsed = JSONObject(json)
            } catch (e: JSONException) {
                return ""
            }
            return parsed.optString("request_id", "")
        }
    }
}
