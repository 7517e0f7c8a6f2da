package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One mapping of a rule group: when a comment holds `text`, the tag prints `text-value`.
 */
open class Mapping__4(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
