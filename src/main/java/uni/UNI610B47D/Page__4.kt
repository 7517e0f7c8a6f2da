package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of the buyers found for blacklisting.
 */
open class Page__4(
    @JsonNotNull
    open var list: UTSArray<FsBlackVo__3>,
    @JsonNotNull
    open var totalPage: Number
) : UTSObject()
