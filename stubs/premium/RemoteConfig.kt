// Stand-in for the purchase, ads and onboarding library's facade: holds the configuration it is given.
package premium

import config.ConfigKeys

class RemoteConfig {
    @JvmField
    val config = ConfigKeys()

    companion object {
        @JvmField
        var instance: RemoteConfig? = null
    }
}
