package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of tag templates: the items and the total count.
 */
open class Page__5(
    @JsonNotNull
    open var list: UTSArray<tagItem__2>,
    @JsonNotNull
    open var total: Number
) : UTSObject()
