package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of the blacklist, as the list request's type tokens name it.
 */
open class Page__2(
    @JsonNotNull
    open var list: UTSArray<FsBlackVo>,
    @JsonNotNull
    open var totalPage: Number
) : UTSObject()
