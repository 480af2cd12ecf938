/*
 * TaskDispatcher pairs a payload with an integer kind. Invoking it performs the step that kind
 * selects on the payload and returns the result, and `run` builds one and invokes it at once. Each
 * test feeds a kind the payload type it expects, then checks the returned value or the effect left
 * behind, such as a logged event, a finishing activity or an opened database. Kind 9 is also run
 * through TaskRunnable instead of being invoked directly.
 */
package app.model

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelStore
import app.compat.TaskRunnable
import com.zipoapps.premiumhelper.R
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import com.zipoapps.premiumhelper.util.TimeCapping
import java.io.File
import java.util.Calendar
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import okhttp3.tls.HeldCertificate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun run(payload: Any?, kind: Int) = TaskDispatcher(payload, kind).invoke()

    @Test
    fun calendarDescriptorsAndDataStoreFiles() {
        // Kind 0 turns a LocalTimestamp into a Calendar holding the same 5000 millis.
        assertEquals(5000L, (run(LocalTimestamp(5000L, LocalTimestamp.UTC), 0) as Calendar).timeInMillis)

        // Kind 1 builds an open polymorphic descriptor for String with the two elements type and
        // value.
        val descriptor = run(P6.d_2(String::class), 1) as SerialDescriptor
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.serialName)
        assertEquals(PolymorphicKind.OPEN, descriptor.kind)
        assertEquals(listOf("type", "value"), descriptor.elementNames.toList())
        // Kind 2 results compare equal for the same descriptor and type arguments, and differ when
        // the argument array differs.
        assertEquals(run(R6.h_2(descriptor, arrayOf(descriptor)), 2), run(R6.h_2(descriptor, arrayOf(descriptor)), 2))
        assertNotEquals(run(R6.h_2(descriptor, arrayOf(descriptor)), 2), run(R6.h_2(descriptor, arrayOf()), 2))

        // Kind 3 resolves the store's file. Asking again for the same file fails with the
        // "multiple DataStores active" IllegalStateException.
        val store = S.A_2 { File(context.filesDir, "a.preferences_pb") }
        assertEquals("a.preferences_pb", (run(store, 3) as File).name)
        val error = runCatching { run(store, 3) }.exceptionOrNull()
        assertTrue(error is IllegalStateException && error.message!!.startsWith("There are multiple DataStores active"))
    }

    @Test
    fun purchaseLibrarySteps() {
        // A fresh RemoteConfig instance ensures the event read below comes from this test.
        premium.RemoteConfig.instance = premium.RemoteConfig()
        val record = X5.OffersLoadingRecord().apply { offersStartLoadingTime = 100; offersEndLoadingTime = 350; offersCacheHit = true; screenName = "main"; failedSkuList = listOf("a", "b") }
        // Kind 4 logs Performance_offers with a loading time of 350 − 100 = 250 and the failed
        // SKUs joined as "a,b".
        run(record, 4)
        val event = premium.RemoteConfig.instance!!.analytics.lastEvent
        assertEquals("Performance_offers", event.first)
        assertEquals(250L, event.second.getLong("offers_loading_time"))
        assertEquals("a,b", event.second.getString("failed_skus"))

        val config = config.ConfigKeys().apply { put(config.ConfigKeys.HAPPY_MOMENT_CAPPING_SECONDS, 30L) }
        val prefs = context.getSharedPreferences("ph", 0).apply { edit().putLong("happy_moment_capping_timestamp", 77L).commit() }
        // Kind 5 builds time capping from 30 seconds, giving 30000 ms, with the last time 77 read
        // from happy_moment_capping_timestamp.
        val capping = run(C0.HappyMomentSettings(config, M5.TimePreferences(prefs)), 5) as TimeCapping
        assertEquals(30000L to 77L, capping.cappingMillis to capping.lastTimeMillis)

        // Kind 10 returns package info for the app's own package.
        val info = run(com.zipoapps.premiumhelper.util.PackageHelper(context), 10) as android.content.pm.PackageInfo
        assertEquals(context.packageName, info.packageName)

        val splash = Robolectric.buildActivity(PHSplashActivity::class.java).setup().get()
        // Run on the splash activity, kind 14 leaves the screen_shader view at alpha 1 after 600
        // ms of main looper time, and the activity finishing.
        run(splash, 14)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(1f, splash.findViewById<View>(R.id.screen_shader).alpha)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun settingsFragmentSendsItsResult() {
        val activity = Robolectric.buildActivity(PHSettingsActivity::class.java).setup().get()
        val fragment = d6.SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "s").commitNow()
        var result: Bundle? = null
        // The listener is registered before run, so the result sent by kind 12 is caught.
        activity.supportFragmentManager.setFragmentResultListener("RESULT", activity) { _, b -> result = b }
        run(fragment, 12)
        // The same value, 13627834, arrives in the fragment result and as the activity's result
        // code.
        assertEquals(13627834, result!!.getInt("RESULT"))
        assertEquals(13627834, shadowOf(activity).resultCode)
    }

    @Test
    fun lazyHoldersAndDatabases() {
        val owner = object : androidx.lifecycle.c0_2 { val store = ViewModelStore(); override fun getViewModelStore() = store }
        // Kind 6 returns the same object twice for one owner.
        assertSame(run(owner, 6), run(owner, 6))

        val cert = HeldCertificate.Builder().build().certificate
        // Kind 7 returns the certificates of the connection's handshake.
        assertEquals(listOf(cert), run(b7.Connection().apply { handshake = b7.Handshake(listOf(cert)) }, 7))
        // Kind 8 yields the wrapped value "v".
        assertEquals("v", run(x5.a_2 { o5.k_2("v") }, 8))
        val flag = kotlin.jvm.internal.Ref.BooleanRef()
        // Run through TaskRunnable, kind 9 sets the flag's element to true.
        TaskRunnable(TaskDispatcher(flag, 9), 6).run()
        assertTrue(flag.element)

        val callback = object : E.OpenHelperCallback(1) {
            override fun onCreate(db: SQLiteDatabase) { db.execSQL("CREATE TABLE t (x)") }
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Kind 15 opens a helper whose database path lies under noBackupFilesDir.
        val helper = run(k0.FrameworkOpenHelper(context, "cards.db", callback, true, false), 15) as k0.h_2
        assertEquals(File(context.noBackupFilesDir, "cards.db").path, helper.databaseName)
        val connection = c3.StorageConnection(helper)
        // Kind 18 opens the database through the connection. The connection then holds it, counts
        // 1 open and records the current thread.
        val db = run(o5.StorageOpenTask(app.consent.StorageDatabaseOwner(connection)), 18)
        assertEquals(Triple(db, 1, setOf(Thread.currentThread())), Triple(connection.database, connection.openCount, connection.threads))
        helper.close()

        // Kinds 19 and 20 give iterators over an array and a list.
        assertEquals(listOf(1, 2), (run(arrayOf(1, 2), 19) as Iterator<*>).asSequence().toList())
        assertEquals(listOf(3), (run(listOf(3), 20) as Iterator<*>).asSequence().toList())
        // Kind 21 joins the parts with #, leaving out an empty middle part.
        assertEquals("card#path#state", run(s4.CompositeId("card", "path", "state"), 21))
        assertEquals("card#state", run(s4.CompositeId("card", "", "state"), 21))
        assertNotNull(run(i5.TemplateContainer(), 22))
        // Kinds 16 and 23 hand back the string held in their payload.
        assertEquals("x", (run(k4.a_2("x"), 16) as k4.b_2).a)
        assertEquals("w", run(x4.a_2().apply { v = "w" }, 23))
    }
}
