package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of batch-print templates: the items and the total count.
 */
open class Page__3(
    @JsonNotNull
    open var list: UTSArray<tagItem__1>,
    @JsonNotNull
    open var total: Number
) : UTSObject()
