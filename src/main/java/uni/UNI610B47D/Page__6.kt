package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of mapping rule groups.
 */
open class Page__6(
    @JsonNotNull
    open var list: UTSArray<RulePage__5>,
    @JsonNotNull
    open var totalPage: Number
) : UTSObject()
