/*
 * Robolectric tests that click the main activity's preference buttons and check which activity or
 * link each click starts. A shared helper clears the ignoreNextAppStart flag, performs the click
 * and drains the main looper so posted work runs. It then checks the flag and returns the next
 * started intent. A second test calls the click handlers with only the application as context and
 * expects them to report the click as handled without starting anything. A last test opens a
 * database through NoBackupOpenHelperFactory, which rejects a missing name and puts a named file
 * under the no-backup files directory.
 */
package app.prefs

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.widget.Button
import app.main.MainActivity
import app.main.R
import j0.OpenHelperConfiguration
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.p_2
import androidx.preference.Preference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.RemoteConfig
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreferenceClickHandlerTest {
    /**
     * The activity is built and fully set up once per test instance, so its buttons exist before
     * any click.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * handler is the value ignoreNextAppStart must hold after the click; the onboarding entry
     * passes false because its handler leaves the flag cleared.
     */
    private fun click(id: Int, handler: Boolean = true): Intent? {
        p_2.ignoreNextAppStart = false
        activity.findViewById<Button>(id).performClick()
        // Idling the looper runs work the click posted, so the started activity is recorded before
        // nextStartedActivity is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(handler, p_2.ignoreNextAppStart)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun screenEntriesRunTheHandlers() {
        assertEquals(RelaunchPremiumActivity::class.java.name, click(R.id.premium)!!.component!!.className)
        assertEquals("https://example.com/privacy", click(R.id.privacy)!!.dataString)
        assertEquals("https://example.com/terms", click(R.id.terms)!!.dataString)
        // Rating starts no activity; its effect shows instead in the rate helper, which records
        // the source "preferences" and theme -1.
        assertNull(click(R.id.rate))
        val rate = RemoteConfig.instance!!.rateHelper
        assertEquals("preferences" to -1, rate.source to rate.theme)
        assertEquals(StartLikeProActivity::class.java.name, click(R.id.onboarding, false)!!.component!!.className)
    }

    @Test
    fun handlersNeedAnActivity() {
        val app = RuntimeEnvironment.getApplication()
        val preference = Preference(app)
        // With no activity to launch from, each handler still returns true, and the next checks
        // show that nothing started and no rate source was recorded.
        assertTrue(PreferenceClickHandler(app).onPreferenceClick(preference))
        assertTrue(RatePreferenceClickHandler(app).onPreferenceClick(preference))
        assertTrue(PrivacyPreferenceClickHandler(app).onPreferenceClick(preference))
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(RemoteConfig.instance!!.rateHelper.source)
    }

    @Test
    fun noBackupFactoryOpensNamedDatabase() {
        val factory = NoBackupOpenHelperFactory(activity)
        val callback = object : E.OpenHelperCallback(1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE work (id TEXT)")
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val configuration = OpenHelperConfiguration(activity, null, callback, true, false)
        // The configuration name is still null here, so create must fail before any database is
        // opened.
        val e = assertThrows(IllegalArgumentException::class.java) { factory.create(configuration) }
        assertTrue(e.message!!.startsWith("Must set a non-null database name"))
        configuration.name = "work.db"
        val db = factory.create(configuration).writableDatabase
        db.execSQL("INSERT INTO work VALUES ('a')")
        // Once named, the database file sits in noBackupFilesDir, and the insert works because
        // onCreate built the work table.
        assertEquals(File(activity.noBackupFilesDir, "work.db").path, db.path)
    }
}
