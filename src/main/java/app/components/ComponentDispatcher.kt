/*
 * A single class serves as component factory, mapping function, task continuation, validator,
 * bundle creator, extractor factory and ad revenue listener. The constructor's kind picks which
 * branch each override runs. getSourceInfo reads app or device details from a Context, create
 * builds Firebase components or a version publisher from a container, apply converts work-spec
 * rows into WorkInfo objects or encodes an event to bytes, and test checks strings for emptiness.
 * Several overrides ignore kind and behave the same for every instance.
 */
package app.components

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle

import app.encoding.EventEncoders
import app.errors.ProcessingException
import app.events.EventData
import app.extensions.Extension
import app.functions.MapFunction
import app.helpers.AppHelpers
import app.listeners.ExceptionListener
import app.listeners.ResultListener
import app.registry.ComponentContainer
import app.registry.ComponentFactory
import app.results.TaskOutcome
import app.revenue.AdRevenueBundles
import app.validation.ListValidator
import app.validation.ValueFilter
import app.validation.ValueValidator
import app.platform.LibraryVersion as VersionInfo
import app.versions.VersionPublisher
import app.versions.VersionRegistry
import androidx.work.Data as TaskData
import androidx.work.WorkInfo as TaskInfo
import androidx.work.impl.model.WorkSpec.WorkInfoPojo as TaskInfoRow

import com.applovin.exoplayer2.Bundleable
import com.applovin.exoplayer2.e.Extractor
import com.applovin.exoplayer2.e.ExtractorsFactory
import com.applovin.exoplayer2.e.ExtractorsFactoryDefaults
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Implements several small callbacks at once; [kind] selects the behaviour each of them uses.
 */
class ComponentDispatcher(
    val kind: Int,
) :
    ComponentFactory,
    MapFunction,
    Continuation<Any?, Any?>,
    Extension,
    ExceptionListener,
    MaxAdRevenueListener,
    SuccessContinuation<Any?, Any?>,
    ExtractorsFactory,
    Bundleable.Creator,
    ListValidator, ValueValidator, ValueFilter, ResultListener {

    /**
     * Kinds 25 and 26 give the target and minimum SDK levels as text. Kind 27 gives a device form
     * factor. Any other kind gives the installer package name after passing it through
     * FirebaseCommonRegistrar.safeValue. Every branch falls back to an empty string when the value
     * is unavailable.
     */
    fun getSourceInfo(context: Context): String {
        return when (kind) {
            25 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            26 -> {
                // The minSdkVersion field exists only from API 24, so older devices get an empty
                // string.
                if (Build.VERSION.SDK_INT >= 24) context.applicationInfo?.minSdkVersion?.toString()
                    ?: ""
                else ""
            }

            27 -> {
                val sdk = Build.VERSION.SDK_INT
                // The checks run in order, so a device that reports both television and watch
                // features is labelled "tv". The automotive and embedded checks also require API
                // 23 and API 26.
                when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    sdk >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }

            else -> {
                val installerPackageName =
                    context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.safeValue(installerPackageName) else ""
            }
        }
    }

    /**
     * Only kind 19 rethrows the exception; every other kind lets it pass silently.
     */
    override fun onError(e: ProcessingException) {
        when (kind) {
            19 -> throw e
        }
    }

    /**
     * Builds a bundle from the ad's revenue data and logs it through the premium helper's
     * analytics, whatever the kind.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        val bundle = AdRevenueBundles.fromAd(ad)
        AppHelpers.premiumHelper.analytics.logAdRevenue(bundle)
    }

    private fun handleError(error: ProcessingException) {}

    /**
     * Kinds 16 and 17 accept any value. Every other kind needs a non-empty String, so for kind 22
     * "" gives false and "a" gives true. A null or non-String value fails at the cast.
     */
    override fun test(value: Any?): Boolean {
        var valid = false
        when (kind) {
            16 -> {
                valid = true
            }

            17 -> {
                val str = value as String?
                valid = true
            }

            21 -> valid = !(value as String).isEmpty()
            22 -> if ((value as String).length > 0) valid = true
            else -> if ((value as String).length > 0) valid = true
        }
        return valid
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            // Kind 1 maps each row to a WorkInfo, taking the first progress entry or Data.EMPTY
            // when there is none. A null list gives null.
            1 -> {
                (value as List<TaskInfoRow>?)?.map { row ->
                    TaskInfo(
                        UUID.fromString(row.id),
                        row.state,
                        row.output,
                        row.tags,
                        row.progress.getOrElse(0) { TaskData.EMPTY },
                        row.runAttemptCount,
                        row.generation
                    )
                }
            }

            else -> {
                // Other kinds treat the value as EventData. If encoding throws IOException,
                // whatever bytes were written before the failure are still returned.
                val event = value as EventData
                val encoder = EventEncoders.ENCODER
                val output = ByteArrayOutputStream()
                try {
                    encoder.encode(event, output)
                } catch (unused: IOException) {
                }
                output.toByteArray()
            }
        }
    }

    /**
     * Ignores the incoming value and returns a task already completed with null.
     */
    override fun then(value: Any?): Task<Any?> {
        val result = value as TaskOutcome?
        return Tasks.forResult(null)
    }

    /**
     * Yields 403 for every task.
     */
    override fun then(task: Task<Any?>): Any {
        return 403
    }

    /**
     * Kinds 0, 4 and 9 delegate to the Installations, Messaging and Remote Config registrars. Kind
     * 7 builds a version publisher, and every other kind goes to the A/B testing registrar.
     */
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            0 -> {
                FirebaseInstallationsRegistrar.createComponent(container)
            }

            4 -> {
                FirebaseMessagingRegistrar.createComponent(container)
            }

            7 -> {
                // Double-checked locking creates the shared VersionRegistry once. Re-reading
                // instance inside the lock stops two threads from each creating and storing their
                // own registry.
                val set = container.setOf(VersionInfo::class.java)
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(set, registry)
            }

            9 -> {
                RemoteConfigRegistrar.createComponent(container)
            }

            else -> {
                AbtRegistrar.createComponent(container)
            }
        }
    }

    /**
     * True only for kind 13.
     */
    fun isEnabled(): Boolean {
        when (kind) {
            13 -> return true
            else -> return false
        }
    }

    override fun onException(e: Exception) {}

    /**
     * Kind 11 restores a whole ad playback state from the bundle; other kinds restore a single ad
     * group.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            11 -> {
                com.applovin.exoplayer2.h.a.AdPlaybackState.fromBundle(bundle)
            }

            else -> {
                com.applovin.exoplayer2.h.a.AdPlaybackState.AdGroup.fromBundle(bundle)
            }
        }
    }

    override fun createExtractors(): Array<Extractor> = com.applovin.exoplayer2.e.a.a_2.e()

    /**
     * Hands this factory, the URI and the response headers to ExtractorsFactoryDefaults.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String?, List<String?>?>): Array<Extractor> =
        ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)

    /**
     * Accepts every list.
     */
    override fun isValid(list: List<*>): Boolean {
        return true
    }
}
