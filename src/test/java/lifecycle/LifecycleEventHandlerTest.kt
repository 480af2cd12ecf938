/*
 * Drives MainActivity through Robolectric lifecycle steps. The first test checks that its started
 * flag follows start and stop. The second registers resources for two activities on an Sa instance
 * and expects pause and stop to release nothing, while destroy releases only the destroyed
 * activity's resources and drops that activity from the fields d and e.
 */
package lifecycle

import app.main.MainActivity
import com.google.android.gms.internal.ads.Sa
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import registry.ResourceTracker
import resources.ManagedResource

@RunWith(RobolectricTestRunner::class)
class LifecycleEventHandlerTest {
    @Test
    fun startedFlagFollowsTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(controller.get().started.isStarted)
        controller.pause().stop()
        assertFalse(controller.get().started.isStarted)
    }

    /**
     * Records whether release() was called, so the test can tell which resources were freed.
     */
    private class Resource : ManagedResource {
        var released = false
        override fun release() { released = true }
    }

    @Test
    fun destroyReleasesOnlyThatOwnersResources() {
        val registry = Sa()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (a, b, c) = List(3) { Resource() }
        registry.register(first.get(), a)
        registry.register(first.get(), b)
        registry.register(second.get(), c)
        // Stopping alone must not release anything.
        first.pause().stop()
        assertFalse(a.released)
        first.destroy()
        assertTrue(a.released && b.released && !c.released)
        // Only c stays tracked, and only the second activity stays a key in the map read from e.
        assertEquals(setOf(c), (registry.d as ResourceTracker).tracked)
        assertEquals(setOf(second.get()), (registry.e as Map<*, *>).keys)
    }
}
