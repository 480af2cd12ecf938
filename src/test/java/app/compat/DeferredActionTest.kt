/*
 * Runs each DeferredAction constructor form at once with run() on the test thread and then
 * inspects the target it was given. The cases cover permission results for an activity, a
 * notification for a foreground service, a bottom-sheet state, a text typeface, a command intent
 * callback, and results sent through an activity result registry.
 */
package app.compat

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.app.Notification
import android.content.Intent
import android.content.IntentSender
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.work.impl.foreground.SystemForegroundService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import holder.SavedValue
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Stores the grant results it receives, so the test can read them without any permission
     * dialog.
     */
    class Host : AppCompatActivity() {
        var results: IntArray? = null
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) { results = grantResults }
    }

    @Test
    fun permissionResultsComeFromCurrentGrants() {
        val host = Robolectric.buildActivity(Host::class.java).get()
        // Only CAMERA is listed as requested, so READ_CONTACTS is expected back as denied.
        shadowOf(host.packageManager).getInternalMutablePackageInfo(host.packageName).requestedPermissions = arrayOf(CAMERA)
        DeferredAction(arrayOf(CAMERA, READ_CONTACTS), host, 7, 0).run()
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, one entry per permission in request
        // order.
        assertArrayEquals(intArrayOf(0, -1), host.results)
    }

    @Test
    fun notifySettleTypefaceAndCommandIntent() {
        val service = Robolectric.setupService(SystemForegroundService::class.java)
        val notification = Notification()
        DeferredAction(service, 5, notification, 1).run()
        assertSame(notification, shadowOf(service.g).getNotification(5))
        val behavior = BottomSheetBehavior<View>()
        DeferredAction(behavior, View(context), 3).run()
        assertEquals(3, behavior.state)
        val text = TextView(context)
        DeferredAction(Typeface.MONOSPACE, 0, text, 5).run()
        assertSame(Typeface.MONOSPACE, text.typeface)
        val got = mutableListOf<Any>()
        // The callback must get the intent and then the id 4 given to the action.
        DeferredAction(Intent("cmd"), 4, intents.IntentCallback { i, id -> got.addAll(listOf(i.action!!, id)) }, 6).run()
        assertEquals(listOf("cmd", 4), got)
    }

    @Test
    fun resultsGoToALaunchedCallbackOnceOrWait() {
        val registry = androidx.activity.ComponentResultRegistry()
        val delivered = mutableListOf<Any?>()
        // Codes 1, 2 and 4 map to keys, but only k1 is marked launched; code 9 maps to no key, so
        // its result must change nothing.
        registry.requestCodeKeys.putAll(mapOf(1 to "k1", 2 to "k2", 4 to "send"))
        registry.launchedKeys.add("k1")
        registry.callbacks["k1"] = androidx.activity.result.CallbackEntry { delivered.add(it) }
        registry.callbacks["send"] = registry.callbacks["k1"]!!
        // A second result for code 1 must not reach the callback: delivered ends up holding "v"
        // and then the send-failure result, never "again".
        DeferredAction(registry, 1, SavedValue("v"), 3).run()
        DeferredAction(registry, 1, SavedValue("again"), 3).run()
        // k2 has no launched callback, so its result is parked: the stale raw string must be
        // removed and "kept" stored in parsedPendingResults.
        registry.pendingResults.putString("k2", "old")
        DeferredAction(registry, 2, SavedValue("kept"), 3).run()
        DeferredAction(registry, 9, SavedValue("x"), 3).run()
        assertEquals(mapOf("k2" to "kept"), registry.parsedPendingResults)
        assertFalse(registry.pendingResults.containsKey("k2"))

        val error = IntentSender.SendIntentException("gone")
        // A send failure for code 4 must reach the "send" callback as an ActivityResult with code
        // 0 (RESULT_CANCELED) that carries the exception in its data.
        DeferredAction(error, registry, 4, 4).run()
        val result = delivered[1] as ActivityResult
        assertEquals(listOf("v", 0, error), listOf(delivered[0], result.resultCode,
            result.data!!.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION")))
    }
}
