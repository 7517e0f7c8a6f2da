package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One mapping of a rule group, as Mapping__4, for the WeChat Channels live page.
 */
open class Mapping__2(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
