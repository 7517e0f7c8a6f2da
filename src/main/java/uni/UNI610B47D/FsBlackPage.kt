package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of the blacklist.
 */
open class FsBlackPage(
    @JsonNotNull
    open var list: UTSArray<FsBlackVo>,
    @JsonNotNull
    open var totalPage: Number
) : UTSObject()
