/*
 * Runs the form-shown action as a coroutine body against a manager backed by Robolectric's real
 * SharedPreferences. It then checks both records the action must leave: the consent_form_was_shown
 * flag in storage and the manager's formShown field.
 */
package app.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentFormShownActionTest {
    @Test
    fun recordsTheShownFormInPrefsAndMemory() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0)
        val manager = ConsentManager().apply { sharedPrefs = prefs }
        @Suppress("UNCHECKED_CAST")
        runBlocking(block = ConsentFormShownAction(manager, null) as suspend CoroutineScope.() -> Unit)
        assertTrue(prefs.getBoolean("consent_form_was_shown", false))
        assertTrue(manager.formShown)
    }
}
