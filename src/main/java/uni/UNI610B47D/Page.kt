package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of tag templates. Pages of the app extend io.dcloud.uniapp.framework.Page, which files
 * that need both name in full.
 */
open class Page(
    @JsonNotNull
    open var list: UTSArray<tagItem>,
    @JsonNotNull
    open var total: Number
) : UTSObject()
