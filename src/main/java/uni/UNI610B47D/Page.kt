package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of a picking batch's tags.
 */
open class Page(
    @JsonNotNull
    open var list: UTSArray<FsLiveTagVo>,
    @JsonNotNull
    open var totalPage: Number
) : UTSObject()
