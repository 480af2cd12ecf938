// Stand-in for the consent SDK's app info as the request builder fills it: package name, label and version code in a ValueTriple.
package app.imageloading

import common.ValueTriple

class AppInfo : ValueTriple(null, null, null) {
    var packageName: Any?
        get() = first
        set(value) { first = value }
    var label: Any?
        get() = second
        set(value) { second = value }
    var versionCode: Any?
        get() = third
        set(value) { third = value }
}
