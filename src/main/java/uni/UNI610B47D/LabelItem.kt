/*
 * Describes one label item: its element type, font size, name and value, batch-print settings,
 * display flags and position. Per the field comments, posX and posY are the coordinates, lastX and
 * lastY are the reference point for a move, and moveX and moveY are its increments. Because it
 * extends UTSReactiveObject, __v_create supplies a LabelItemReactiveObject wrapper for reactive
 * use.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only title, bond, mirrorImage and move default to false, and dragLabel defaults to null, so
 * every other argument must be passed when constructing.
 */
open class LabelItem (

        @JsonNotNull
        open var tagElementType: String,
    //字号
        @JsonNotNull
        open var fontSize: Number,
                    //标签名
        @JsonNotNull
        open var labelName: String,
                    //标签值
        @JsonNotNull
        open var labelValue: String,

        // 批量打印配置
        @JsonNotNull
        open var batchMode: String, // 批量模式
        @JsonNotNull
        open var batchCustomText: String, // 自定义模板
        @JsonNotNull
        open var batchSerialStart: Number, // 序列起始
        @JsonNotNull
        open var batchSerialStep: Number, // 序列步进
        @JsonNotNull
        open var batchSerialMax: Number, // 序列最大值
        @JsonNotNull
        open var remark: String, // 标签备注名称
        // 标签扩展属性
        @JsonNotNull
        open var title: Boolean = false,
        @JsonNotNull
        open var bond: Boolean = false,
        @JsonNotNull
        open var mirrorImage: Boolean = false,//镜像
        @JsonNotNull
        open var move: Boolean = false,        //移动
        //坐标
        @JsonNotNull
        open var posX: Number,            // 横坐标
        @JsonNotNull
        open var posY: Number,            // 纵坐标
        //移动参考点
        @JsonNotNull
        open var lastX: Number,           // 上次的横坐标
        @JsonNotNull
        open var lastY: Number,           // 上次的纵坐标
        //移动偏移
        @JsonNotNull
        open var moveX: Number,           // 横向增量
        @JsonNotNull
        open var moveY: Number,            // 纵向增量
        open var dragLabel: UniElement? = null
    ) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags, unchanged, to LabelItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LabelItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
