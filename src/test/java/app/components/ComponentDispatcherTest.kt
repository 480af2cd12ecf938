/*
 * Tests ComponentDispatcher, whose int constructor argument picks the behavior of each method:
 * building registrar components, reporting source info about the app, mapping work rows and
 * encoding events, validating, continuing tasks, handling errors, logging ad revenue and creating
 * player objects. Each call uses a fresh dispatcher with the number it needs.
 */
package app.components

import android.net.Uri
import android.os.Bundle
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import app.errors.ProcessingException
import app.events.EventData
import app.platform.LibraryVersion
import app.registry.ComponentContainer
import app.versions.VersionPublisher
import app.versions.VersionRegistry
import com.applovin.exoplayer2.h.a.AdPlaybackState
import com.applovin.mediation.MaxAd
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.RemoteConfig
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ComponentDispatcherTest {
    /**
     * Direct lookups throw, so any create path that calls get would fail; a set lookup always
     * returns one library version, fire-core 20.0.
     */
    private val container = object : ComponentContainer {
        override fun <T> get(type: Class<T>): T = throw UnsupportedOperationException()

        @Suppress("UNCHECKED_CAST")
        override fun <T> setOf(type: Class<T>): Set<T> = setOf(LibraryVersion("fire-core", "20.0")) as Set<T>
    }

    @Test
    fun createBuildsTheComponentOfItsKind() {
        // The singleton is cleared first, so create has to build the registry itself.
        VersionRegistry.instance = null
        val publisher = ComponentDispatcher(7).create(container) as VersionPublisher
        val registry = VersionRegistry.instance!!
        registry.versions.add(LibraryVersion("kotlin", "2.2"))
        // Name/version pairs are joined with spaces, and a version added after the publisher was
        // made still appears, so the user agent is read from the registry each time.
        assertEquals("fire-core/20.0 kotlin/2.2", publisher.userAgent)
        ComponentDispatcher(7).create(container)
        // A second create reuses the existing registry instead of replacing it.
        assertSame(registry, VersionRegistry.instance)
        assertSame(container, (ComponentDispatcher(0).create(container) as FirebaseInstallationsRegistrar).container)
        assertTrue(ComponentDispatcher(4).create(container) is FirebaseMessagingRegistrar)
        assertTrue(ComponentDispatcher(9).create(container) is RemoteConfigRegistrar)
        assertTrue(ComponentDispatcher(3).create(container) is AbtRegistrar)
    }

    @Test
    fun sourceInfoBySdkFormFactorAndInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // Kinds 25 and 26 report the target and minimum SDK as strings; kind 27 reports the form
        // factor, which is empty on a plain device.
        assertEquals(app.applicationInfo.targetSdkVersion.toString(), ComponentDispatcher(25).getSourceInfo(app))
        assertEquals(app.applicationInfo.minSdkVersion.toString(), ComponentDispatcher(26).getSourceInfo(app))
        assertEquals("", ComponentDispatcher(27).getSourceInfo(app))
        pm.setSystemFeature("android.hardware.type.watch", true)
        assertEquals("watch", ComponentDispatcher(27).getSourceInfo(app))
        pm.setSystemFeature("android.hardware.type.television", true)
        // With both the watch and the television feature on, "tv" wins.
        assertEquals("tv", ComponentDispatcher(27).getSourceInfo(app))
        assertEquals("", ComponentDispatcher(0).getSourceInfo(app))
        app.packageManager.setInstallerPackageName(app.packageName, "a store/x")
        // Spaces and slashes in the installer name become underscores; with no installer set, the
        // result is empty.
        assertEquals("a_store_x", ComponentDispatcher(0).getSourceInfo(app))
    }

    @Test
    fun applyMapsWorkRowsAndEncodesEvents() {
        val output = Data.Builder().putInt("n", 1).build()
        val id = UUID(0, 1)
        val row = WorkSpec.WorkInfoPojo(id.toString(), WorkInfo.State.RUNNING, output, 2, 3, listOf("t"), emptyList())
        val info = (ComponentDispatcher(1).apply(listOf(row)) as List<*>)[0] as WorkInfo
        // The row's id string is parsed back into the UUID, and its tags and counters 2 and 3
        // carry over, with empty progress.
        assertEquals(WorkInfo(id, WorkInfo.State.RUNNING, output, listOf("t"), Data.EMPTY, 2, 3), info)
        // A null list maps to null, not to an empty list.
        assertNull(ComponentDispatcher(1).apply(null))
        val bytes = ComponentDispatcher(2).apply(EventData(5, "m", null)) as ByteArray
        assertArrayEquals(byteArrayOf(8, 5, 18, 1, 'm'.code.toByte()), bytes)
    }

    @Test
    fun validatorsByKind() {
        // Kind 16 accepts even null; kinds 21 and 5 reject an empty string and accept a non-empty
        // one.
        assertTrue(ComponentDispatcher(16).test(null))
        assertFalse(ComponentDispatcher(21).test(""))
        assertTrue(ComponentDispatcher(21).test("a"))
        assertFalse(ComponentDispatcher(5).test(""))
        assertTrue(ComponentDispatcher(5).test("a"))
        assertTrue(ComponentDispatcher(5).isValid(emptyList<Any>()))
    }

    @Test
    fun continuationsErrorsAndEnabled() {
        // A task that succeeded with null continues to 403; a plain null continues to a task whose
        // result is null.
        assertEquals(403, ComponentDispatcher(2).then(Tasks.forResult<Any?>(null)))
        assertNull(ComponentDispatcher(2).then(null as Any?).result)
        // Kind 19 rethrows the error, while kind 18 swallows it.
        assertThrows(ProcessingException::class.java) { ComponentDispatcher(19).onError(ProcessingException()) }
        ComponentDispatcher(18).onError(ProcessingException())
        assertTrue(ComponentDispatcher(13).isEnabled())
        assertFalse(ComponentDispatcher(12).isEnabled())
    }

    @Test
    fun adRevenueGoesToAnalytics() {
        RemoteConfig.instance = RemoteConfig()
        ComponentDispatcher(0).onAdRevenuePaid(object : MaxAd {
            override fun getAdUnitId() = "unit"
            override fun getRevenue() = 0.5
        })
        val bundle = RemoteConfig.instance!!.analytics.adRevenue
        assertEquals("unit", bundle.getString("adunitid"))
    }

    @Test
    fun playerCreatorsByKind() {
        val bundle = Bundle()
        // Kinds 11 and 12 wrap the very same bundle object, not a copy.
        assertSame(bundle, (ComponentDispatcher(11).fromBundle(bundle) as AdPlaybackState).bundle)
        assertSame(bundle, (ComponentDispatcher(12).fromBundle(bundle) as AdPlaybackState.AdGroup).bundle)
        assertEquals(0, ComponentDispatcher(0).createExtractors(Uri.EMPTY, emptyMap()).size)
    }
}
