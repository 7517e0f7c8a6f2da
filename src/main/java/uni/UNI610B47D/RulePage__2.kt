package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Same shape as RulePage__1, also non-reactive and without a wrapper class.
 */
open class RulePage__2 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var danmuMappingName: String,
    @JsonNotNull
    open var danmuMappingElement: String
) : UTSObject()
