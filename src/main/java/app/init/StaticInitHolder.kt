package app.init

import kotlin.jvm.internal.u_2

class StaticInitHolder {
    /**
     * Companion init runs on StaticInitHolder class initialization, forcing u_2 initialization
     * first.
     */
    companion object {
        // Touches u_2.a so that u_2 is initialized when this class is loaded
        init {
            u_2.a.javaClass
        }
    }
}
