package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * - 事件名称：pick
 * - 归属组件：picker
 */
open class PickerPickEvent(
    /**
     * 用户选择的值
     */
    @JsonNotNull
    var values: UTSArray<Any>,
    /**
     * 当前修改的列索引
     */
    @JsonNotNull
    var column: Number,
    /**
     * 当前修改的索引
     */
    @JsonNotNull
    var index: Number
) : UTSObject()
