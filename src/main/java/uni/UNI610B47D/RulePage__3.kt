package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Non-reactive twin of RulePage__5; every field must be a non-null String.
 */
open class RulePage__3 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var danmuMappingName: String,
    @JsonNotNull
    open var danmuMappingElement: String
) : UTSObject()
