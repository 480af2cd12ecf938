package app.ads

import kotlin.jvm.internal.u_2

/**
 * Loading this object triggers a one-time read of the shared field.
 */
internal object AdsInitializer {
    init {
        // Reads the shared field once when this object is first loaded.
        u_2.a.javaClass
    }
}
