/*
 * Tests the JSON round trip of Settings through ConfigSerializer. b writes a Settings value to an
 * output stream passed through m_2, and a reads one back from an input stream. a gives null rather
 * than throwing when the input is not exactly one complete JSON value. A failing stream makes b
 * throw, and the serializer's JSON configuration has explicit nulls turned off.
 */
package app.settings

import S.m_2
import model.Settings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

@RunWith(RobolectricTestRunner::class)
class ConfigSerializerTest {
    private val file: File = File.createTempFile("settings", ".json").apply { deleteOnExit() }

    @Test
    fun writesAndReadsSettings() {
        val settings = Settings(mapOf("theme" to "dark", "lang" to "ü"))
        FileOutputStream(file).use { ConfigSerializer.b(settings, m_2(it)) }
        // The non-ASCII value is written unescaped and the map keeps its insertion order.
        assertEquals("""{"values":{"theme":"dark","lang":"ü"}}""", file.readText())
        assertEquals(settings, FileInputStream(file).use { ConfigSerializer.a(it) })
    }

    @Test
    fun failedWriteThrows() {
        val full = object : OutputStream() { override fun write(b: Int) = throw IOException("disk full") }
        assertThrows(Exception::class.java) { ConfigSerializer.b(Settings(mapOf("a" to "b")), m_2(full)) }
    }

    @Test
    fun unreadableInputGivesNull() {
        // Both trailing text after a valid object and a truncated object count as unreadable.
        file.writeText("""{"values":{}} trailing""")
        assertNull(FileInputStream(file).use { ConfigSerializer.a(it) })
        file.writeText("""{"values":""")
        assertNull(FileInputStream(file).use { ConfigSerializer.a(it) })
    }

    @Test
    fun jsonConfigTurnsExplicitNullsOff() {
        assertFalse(ConfigSerializer.dataStore.a.configuration.explicitNulls)
    }
}
