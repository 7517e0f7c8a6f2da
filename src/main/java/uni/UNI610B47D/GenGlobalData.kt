package uni.UNI610B47D

/**
 * privacySetting starts false until set; open lets subclasses replace the default.
 */
open class GenGlobalData() {
    open var privacySetting: Boolean? = false
    /** Stores getPrivacySetting's raw needAuthorization, null included. */
    @JvmName("storePrivacySetting")
    fun setPrivacySetting(value: Boolean?) {
        privacySetting = value
    }
}
