/*
 * Reads and writes Settings as JSON through a format that is built once from JSON_CONFIG. Reading
 * turns any failure into a logged error and a null result, while writing logs the error and then
 * rethrows it. Both paths return their pooled buffers in finally blocks, so an exception cannot
 * leak them.
 */
package app.settings

import I1.h_2
import S.j_2
import S.m_2
import U6.q_2
import V6.A_2
import V6.G_2
import V6.x_2
import levels.LogLevel
import logging.Logger
import model.Settings
import java.io.FileInputStream
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

object ConfigSerializer : j_2<Settings> {

    /**
     * It is built once when the object initializes and shared by reading and writing.
     */
    val dataStore: q_2 = Z1.a_2.a(JSON_CONFIG)

    override fun a(stream: FileInputStream): Settings? = runCatching {
        val json = dataStore
        val serializer = json.b.serializer(typeOf<Settings>())
        val holder = h_2()
        holder.c = V6.j_2(stream, Charsets.UTF_8)
        val reader = holder.c as V6.j_2
        val decoded = try {
            val lexer = x_2(holder)
            try {
                // Decoding reads a top-level object for the Settings descriptor, and any exception
                // here or in the cast below becomes a null result.
                A_2(json, G_2.OBJ, lexer, serializer.descriptor, null).u(serializer).also { lexer.r() }
            } finally {
                lexer.I()
            }
        } finally {
            // the reader's byte buffer goes back to its pool
            V6.d_2.c.a(reader.c.array())
        }
        decoded as Settings
    }.also {
        if (it.exceptionOrNull() != null) Logger.log(LogLevel.ERROR)
    }.getOrNull()

    /**
     * Errors while encoding are logged and rethrown, so the caller does not commit a failed write.
     */
    override fun b(t: Settings, output: m_2) {
        runCatching {
            val json = dataStore
            val serializer = json.b.serializer(typeOf<Settings>())
            val writer = J1.j_2(output)
            val bytes = writer.e as ByteArray
            try {
                V6.r_2.h(json, writer, serializer, t)
            } finally {
                // This runs even when encoding throws, before the buffers go back to their pools.
                writer.c()
                // the writer's buffers go back to their pools
                V6.g_2.c.b(writer.f as CharArray)
                V6.e_2.c.a(bytes)
            }
        }.also {
            if (it.exceptionOrNull() != null) Logger.log(LogLevel.ERROR)
        }.getOrThrow()
    }
}
