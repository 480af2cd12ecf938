/*
 * Gathers unrelated helpers behind one type code, which queryFrom uses to choose a temporal query.
 * The companion object provides a binary search over a newline-separated rule list, ByteString
 * builders, a two-point Path and the launch path for ad overlays. On that path, launchOverlay
 * builds a VIEW intent from parcel fields or takes a prebuilt one, and launchIntent starts it
 * either directly or through q1.IntentLauncher.openCustomTab, reporting to optional callbacks.
 * Instance methods parse settings JSON with fallback values, collapse repeated stack-frame cycles
 * and recompute card padding, while the log reader, writer and deleter keep no log.
 */
package app.bridge

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.net.Uri
import android.text.TextUtils
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.internal.ads.Gw
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.time.LocalTime

/**
 * The type code selects which branch queryFrom runs.
 */
class ConfigParser(@JvmField val type: Int) : SuccessContinuation<Any?, Any?>, i3.LogDeleter, app.consent.ObjectFactory, r7.TemporalQuery<Any?>, o3.SettingsJsonTransform, p3.StackTraceTrimmingStrategy, t1.LogReader, t1.LogWriter {
    companion object {
        // Binary search over the newline-separated rules for the labels starting at labelIndex.
        @JvmStatic
        fun searchSuffixRule(suffixListBytes: ByteArray, suffixListIndices: Array<ByteArray>, labelIndex: Int): String? {
            // Rules must be sorted by unsigned byte value, and the array must end in a newline,
            // because each line scan stops only at byte 10. pos and limit bound the byte range
            // still being searched.
            var limit = suffixListBytes.size
            var pos = 0

            while (pos < limit) {
                // The midpoint usually lands mid-line, so it is walked back to the preceding
                // newline. window may reach -1, which makes the first line start at 0.
                var window = (pos + limit) / 2

                while (window > -1 && suffixListBytes[window] != 10.toByte()) {
                    --window
                }

                val lineStart = window + 1
                // lineLength starts at 1, so each rule is taken to hold at least one byte before
                // its newline.
                var lineLength = 1

                while (suffixListBytes[lineStart + lineLength] != 10.toByte()) {
                    ++lineLength
                }

                // The labels are compared as if joined by dots, so labels co and uk read as co.uk.
                var index = labelIndex
                var offset = 0
                var charsRead = 0
                var wroteBoundary = 0
                var byteCompare: Int

                while (true) {
                    val suffixByte: Int
                    if (wroteBoundary != 0) {
                        // 46 is the dot inserted between two labels.
                        suffixByte = 46
                        wroteBoundary = 0
                    } else {
                        suffixByte = suffixListIndices[index][offset].toInt() and 255
                    }

                    val candidateByte = suffixListBytes[lineStart + charsRead].toInt() and 255
                    byteCompare = suffixByte - candidateByte
                    if (byteCompare != 0) {
                        break
                    }

                    ++charsRead
                    ++offset
                    if (charsRead == lineLength) {
                        break
                    }

                    if (suffixListIndices[index].size != offset) {
                        continue
                    }
                    if (index == suffixListIndices.size - 1) {
                        break
                    }

                    ++index
                    wroteBoundary = 1
                    // offset is set to -1 so the increment after the dot comparison brings it to
                    // 0, the next label's first byte.
                    offset = -1
                }

                // A negative byteCompare means the labels sort before this line, so the search
                // continues to its left through limit = window. A positive one moves right, past
                // the line's newline.
                if (byteCompare >= 0) {
                    if (byteCompare > 0) {
                        pos = lineStart + lineLength + 1
                        continue
                    }

                    // All compared bytes matched, so the lengths decide. requiredLength counts
                    // label bytes not yet compared, and remaining counts unread line bytes.
                    val remaining = lineLength - charsRead
                    var requiredLength = suffixListIndices[index].size - offset

                    for (i in index + 1 until suffixListIndices.size) {
                        requiredLength += suffixListIndices[i].size
                    }

                    // Equal lengths are an exact match and return the line, and longer labels sort
                    // after it and go right. Shorter labels fall through to limit = window: co.uk
                    // against the line co.ukx leaves remaining 1 and requiredLength 0, so the
                    // search goes left.
                    if (requiredLength >= remaining) {
                        if (requiredLength <= remaining) {
                            return String(suffixListBytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        pos = lineStart + lineLength + 1
                        continue
                    }
                }
                limit = window
            }

            // Null means no line matched the labels exactly.
            return null
        }

        @JvmStatic
        fun decodeHex(hex: String): l7.ByteString {
            // Odd lengths are rejected before decoding because every byte needs two digits.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val high = m7.HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                // The high digit is shifted four bits, so 4f gives 4 shl 4 = 64 plus 15, which is
                // 79.
                bytes[i] = (m7.HexDigits.decodeHexDigit(hex[i * 2 + 1]) + high).toByte()
            }
            return l7.ByteString(bytes)
        }

        @JvmStatic
        fun encodeUtf8(text: String): l7.ByteString {
            val bytes = text.toByteArray(StandardCharsets.UTF_8)
            val byteString = l7.ByteString(bytes)
            // The original text is kept in utf8 alongside its encoded bytes.
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun toByteString(bytes: ByteArray): l7.ByteString {
            val length = bytes.size
            // Since length is bytes.size, both range checks cover the whole array.
            t0.RangeChecks.checkOffsetAndCount(bytes.size, 0, length)
            t0.RangeChecks.checkToIndex(length, bytes.size)
            // The copy keeps later writes to the caller's array out of the ByteString.
            val copy = bytes.copyOfRange(0, length)
            return l7.ByteString(copy)
        }

        @JvmStatic
        fun launchIntent(context: Context, intentData: Intent, overlayClosable: p1.OverlayClosable?, overlayCallback: p1.LaunchCallback?, useClientJar: Boolean): Boolean {
            val dataUri: Uri? = intentData.data
            var result: Boolean

            // Without the client jar the intent starts directly and the callback gets a boolean.
            // With it, q1.IntentLauncher.openCustomTab returns an outcome code that is passed to onOutcome.
            if (!useClientJar) {
                try {
                    q1.AdsLog.verbose("Launching an intent: " + intentData.toURI())
                    q1.IntentLauncher.startActivity(context, intentData)
                    // onOverlayClosable runs only after startActivity returns without throwing.
                    if (overlayClosable != null) {
                        overlayClosable.onOverlayClosable()
                    }
                    if (overlayCallback != null) {
                        overlayCallback.onLaunched(true)
                    }
                    result = true
                } catch (e: ActivityNotFoundException) {
                    // A missing activity is logged and reported as false instead of propagating.
                    Db.g(e.message)
                    if (overlayCallback != null) {
                        overlayCallback.onLaunched(false)
                    }
                    result = false
                }

                return result
            }

            var outcome: Int
            try {
                outcome = q1.IntentLauncher.openCustomTab(context, dataUri)
                if (overlayClosable != null) {
                    overlayClosable.onOverlayClosable()
                }
            } catch (e: ActivityNotFoundException) {
                Db.g(e.message)
                // When no activity can handle the URI, the callback still receives an outcome,
                // code 6.
                outcome = 6
            }
            if (overlayCallback != null) {
                overlayCallback.onOutcome(outcome)
            }
            // Only outcome code 5 counts as success, and any other code, including 6, yields
            // false.
            result = outcome == 5
            return result
        }

        @JvmStatic
        fun launchOverlay(context: Context, adOverlayInfoParcel: zzc?, overlayClosable: p1.OverlayClosable?, overlayCallback: p1.LaunchCallback?): Boolean {
            val parcel = adOverlayInfoParcel ?: run {
                Db.g("No intent data for launcher overlay.")
                return false
            }
            AdFlags.a(context)
            val useClientJar = parcel.l
            val launcherIntent = parcel.j
            // A prebuilt intent in the parcel takes precedence, so the URL, type, package,
            // component and flag fields below are ignored for it.
            if (launcherIntent != null) {
                return launchIntent(context, launcherIntent, overlayClosable, overlayCallback, useClientJar)
            }

            val destination = Intent()
            val urlString = parcel.d
            // The URL is required, and an empty one ends the launch without calling either
            // callback.
            if (TextUtils.isEmpty(urlString)) {
                Db.g("Open GMSG did not contain a URL.")
                return false
            }

            val mimeType = parcel.e
            // Without a MIME type only the data URI is set.
            if (TextUtils.isEmpty(mimeType)) {
                destination.setData(Uri.parse(urlString))
            } else {
                destination.setDataAndType(Uri.parse(urlString), mimeType)
            }
            destination.setAction("android.intent.action.VIEW")

            val pkg = parcel.f
            if (!TextUtils.isEmpty(pkg)) {
                destination.setPackage(pkg)
            }

            val componentName = parcel.g
            if (!TextUtils.isEmpty(componentName)) {
                // The component is package/class, split at the first slash, so com.example/.Main
                // gives com.example and .Main. A value without a slash fails the launch.
                val components = componentName.split("/", limit = 2)
                if (components.size < 2) {
                    Db.g("Could not parse component name from open GMSG: " + componentName)
                    return false
                }
                destination.setClassName(components[0], components[1])
            }

            val flags = parcel.h
            if (!TextUtils.isEmpty(flags)) {
                val parsedFlags = try {
                    // A non-numeric flags value is logged and becomes 0, so addFlags leaves the
                    // intent's flags unchanged.
                    flags.toInt()
                } catch (_: NumberFormatException) {
                    Db.g("Could not parse intent flags.")
                    0
                }
                destination.addFlags(parsedFlags)
            }

            val adFlags = o1.AdFlagsHolder.shared
            // The opt-out flag is checked first, and when it is set the session flag is never
            // consulted.
            if (adFlags.flags.get(AdFlags.CUSTOM_TAB_OPT_OUT) as Boolean) {
                destination.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                destination.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                if (adFlags.flags.get(AdFlags.CUSTOM_TAB_SESSION) as Boolean) {
                    q1.IntentLauncher.addCustomTabSession(context, destination)
                }
            }

            return launchIntent(context, destination, overlayClosable, overlayCallback, useClientJar)
        }
    }

    /**
     * Deleting does nothing, as no log is kept.
     */
    override fun deleteLog() {
    }

    /**
     * No log text exists, so null is always returned.
     */
    override fun getLogText(): String? {
        return null
    }

    override fun create(): Any {
        val defaultValue = j2.x_2.b
        j2.Preconditions.checkNotNullFromProvides(defaultValue)
        return app.consent.ValueHolder(defaultValue)
    }

    override fun queryFrom(temporal: r7.TemporalAccessor): Any? {
        // Types 6, 14, 15 and 16 have their own branches, and all other codes use nano-of-day.
        when (type) {
            6 -> {
                return n7.Instants.from(temporal)
            }
            // Types 14 and 15 pass this instance as the query and cast whatever the accessor
            // returns.
            14 -> return temporal.query(this) as n7.ZoneId?
            15 -> return temporal.query(this) as r7.TemporalUnit?
            16 -> {
                val field = r7.ChronoField.OFFSET_SECONDS
                return if (temporal.isSupported(field)) {
                    // For example, 3600 offset seconds give a one-hour offset.
                    n7.ZoneOffset.ofTotalSeconds(temporal.get(field))
                } else {
                    null
                }
            }
            else -> {
                val field = r7.ChronoField.NANO_OF_DAY
                return if (temporal.isSupported(field)) {
                    // Nano-of-day 3,600,000,000,000 is one hour past midnight, 01:00.
                    LocalTime.ofNanoOfDay(temporal.getLong(field))
                } else {
                    null
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun settingsFromJson(timeProvider: AdOverlayHelper, json: JSONObject): o3.Settings {
        val version = json.optInt("settings_version", 0)
        // Each optional field falls back to a default: a one-hour cache, 10 uploads per minute, a
        // 1.2 backoff base and 60 s steps.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a session object, the lookup runs on an empty JSONObject, so the default of 8
        // events applies.
        val sessionSettings = if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            b2.SessionSettings(maxEvents, 14)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            b2.SessionSettings(maxEvents, 14)
        }

        // The features object is required, because org.json's getJSONObject throws JSONException
        // when it is missing, unlike the opt calls.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val featureFlags = o3.FeatureFlags(collectReports, collectAnrs)
        // An explicit expires_at wins. Otherwise expiry is the cache duration from now, so
        // cache_duration 600 gives 600,000 ms ahead.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }

        return o3.Settings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    // Collapses repeated cycles of frames, keeping at most ten copies of each repeating cycle.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // positions maps a frame to the index where it was last recorded, and that is how a
        // repeated frame reveals the cycle length.
        val positions = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val previous = positions[element]
            var next = i
            var handled = false
            if (previous != null) {
                val cycle = i - previous
                // A cycle that would run past the end is not checked, and the frame is then kept
                // as a new one.
                if (i + cycle <= elements.size) {
                    var matches = true
                    var j = 0
                    while (j < cycle) {
                        // Compares the cycle ending at i with the one starting at i, element by
                        // element.
                        if (elements[previous + j] != elements[i + j]) {
                            matches = false
                            break
                        }
                        j++
                    }
                    if (matches) {
                        val span = i - previous
                        // Past ten copies the cycle is skipped but still consumed. With fifteen
                        // copies of one frame, frames 1 to 9 are copied and frames 10 to 14 are
                        // dropped, which leaves ten frames.
                        if (repeats < 10) {
                            System.arraycopy(elements, i, trimmed, count, span)
                            count += span
                            repeats++
                        }
                        // next points at the cycle's last frame, so the loop step resumes right
                        // after it.
                        next = span - 1 + i
                        handled = true
                    }
                }
            }
            if (!handled) {
                trimmed[count] = elements[i]
                count++
                next = i
                // A frame outside any matched cycle resets the repeat count.
                repeats = 1
            }
            positions[element] = i
            i = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was dropped, the original array is returned rather than the copy. With A B
        // A B A B, each cycle is copied, count reaches six and elements comes back unchanged.
        if (count < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * Writes are discarded.
     */
    override fun writeLog(time: Long, eventType: String) {
    }

    fun setCardPadding(delegate: Gw, maxElevation: Float) {
        val cardDrawable = delegate.d as q.RoundRectDrawable
        val cardView = delegate.e as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is rebuilt only when the padding or either card setting changed.
        if (maxElevation != cardDrawable.padding || cardDrawable.insetForPadding != useCompatPadding || cardDrawable.insetForRadius != preventCornerOverlap) {
            cardDrawable.padding = maxElevation
            cardDrawable.insetForPadding = useCompatPadding
            cardDrawable.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidateSelf asks for a redraw.
            cardDrawable.updateBounds(null)
            cardDrawable.invalidateSelf()
        }
        // Without compat padding no padding is applied at all.
        if (!cardView.useCompatPadding) {
            delegate.A(0, 0, 0, 0)
            return
        }
        val padding = cardDrawable.padding
        val cornerRadius = cardDrawable.radius
        // Shadow padding is rounded up, so 4.2 becomes 5. The horizontal value goes in the first
        // and third arguments and the vertical value in the second and fourth.
        val padHorizontal = Math.ceil(q.ShadowPadding.horizontal(padding, cornerRadius, cardView.preventCornerOverlap).toDouble()).toInt()
        val padVertical = Math.ceil(q.ShadowPadding.vertical(padding, cornerRadius, cardView.preventCornerOverlap).toDouble()).toInt()
        delegate.A(padHorizontal, padVertical, padHorizontal, padVertical)
    }

    override fun then(result: Any?): Task<Any?> {
        // The continuation's input is ignored, and it always returns an already completed task
        // holding true.
        return Tasks.forResult(true)
    }
}
