// Replacement for the onboarding library's config repository: a named source of remote-config values.
package app.config

interface ConfigStore {
    fun contains(key: String): Boolean

    fun readBoolean(key: String, defaultValue: Boolean): Boolean

    fun ConfigStore.read(key: String, defaultValue: Any?): Any?

    fun name(): String

    fun snapshot(): Map<Any?, Any?>
}
