package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 提醒结果对象
 */
open class RemindResult(
    /**
     * 是否需要提醒
     */
    @JsonNotNull
    var shouldRemind: Boolean = false,
    /**
     * 提醒类型
     */
    var type: String? = null,
    /**
     * 天数差
     */
    @JsonNotNull
    var days: Number
) : UTSObject()
