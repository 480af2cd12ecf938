/*
 * Pairs a context with optional settings, and the shared map holds instances under weakly
 * referenced keys.
 */
package app.settings

import android.content.Context
import model.Settings
import java.util.WeakHashMap

class ConfigStore(
    val context: Context,
    val settings: Settings?
) {


    companion object {
        @JvmField
        val stores = WeakHashMap<Any, ConfigStore>()
    }
}
