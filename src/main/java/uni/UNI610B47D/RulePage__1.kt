package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Non-reactive: it extends UTSObject, so it has no __v_create and no wrapper.
 */
open class RulePage__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var danmuMappingName: String,
    @JsonNotNull
    open var danmuMappingElement: String
) : UTSObject()
