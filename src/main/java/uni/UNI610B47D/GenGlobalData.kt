package uni.UNI610B47D

/**
 * privacySetting starts false until set; open lets subclasses replace the default.
 */
open class GenGlobalData() {
    open var privacySetting: Boolean = false
}
