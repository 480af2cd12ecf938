/*
 * Configuration block that ConfigSerializer uses to build its dataStore; it only sets a to false.
 */
package app.settings

import U6.g_2

val JSON_CONFIG: g_2.() -> Unit = {
    a = false
}
