package model

import kotlinx.serialization.Serializable

/**
 * The app's stored settings: named values, kept as JSON by app.settings.ConfigSerializer.
 */
@Serializable
data class Settings(val values: Map<String, String> = emptyMap())
