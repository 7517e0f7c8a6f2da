package uni.UNI610B47D

import io.dcloud.uts.UTSObject

/**
 * A comment checked against the room's mapping rules: whether a mapping's text is in it, that text and the value
 * it maps to.
 */
open class MapHit__2(
    open var hit: Boolean,
    open var text: String,
    open var value: String
) : UTSObject()
