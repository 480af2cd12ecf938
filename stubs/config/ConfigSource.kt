// Replacement for the purchase library's config repository interface: typed reads of config values.
package config

interface ConfigSource {
    fun contains(key: String): Boolean

    fun ConfigSource.getConfigValue(key: String, defaultValue: Any?): Any?

    fun getDefaultName(): String

    fun getFlag(key: String, flag: Boolean): Boolean

    fun getConfigMap(): MutableMap<String, String>
}
