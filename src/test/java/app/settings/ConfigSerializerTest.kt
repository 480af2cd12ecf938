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

@RunWith(RobolectricTestRunner::class)
class ConfigSerializerTest {
    private val file: File = File.createTempFile("settings", ".json").apply { deleteOnExit() }

    @Test
    fun writesAndReadsSettings() {
        val settings = Settings(mapOf("theme" to "dark", "lang" to "ü"))
        FileOutputStream(file).use { ConfigSerializer.b(settings, m_2(it)) }
        assertEquals("""{"values":{"theme":"dark","lang":"ü"}}""", file.readText())
        assertEquals(settings, FileInputStream(file).use { ConfigSerializer.a(it) })
    }

    @Test
    fun unreadableInputGivesNull() {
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
