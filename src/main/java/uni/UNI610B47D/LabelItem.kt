package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Every field except dragLabel is JsonNotNull. Only the four flags and dragLabel have defaults, so
 * each other value must be passed when the object is built.
 */
open class LabelItem (

        @JsonNotNull
        var tagElementType: String,
    //字号
        @JsonNotNull
        var fontSize: Number,
                    //标签名
        @JsonNotNull
        var labelName: String,
                    //标签值
        @JsonNotNull
        var labelValue: String,

        // 批量打印配置
        @JsonNotNull
        var batchMode: String, // 批量模式
        @JsonNotNull
        var batchCustomText: String, // 自定义模板
        @JsonNotNull
        var batchSerialStart: Number, // 序列起始
        @JsonNotNull
        var batchSerialStep: Number, // 序列步进
        @JsonNotNull
        var batchSerialMax: Number, // 序列最大值
        @JsonNotNull
        var remark: String, // 标签备注名称
        // 标签扩展属性
        @JsonNotNull
        var title: Boolean = false,
        @JsonNotNull
        var bond: Boolean = false,
        @JsonNotNull
        var mirrorImage: Boolean = false,//镜像
        @JsonNotNull
        var move: Boolean = false,        //移动
        //坐标
        @JsonNotNull
        var posX: Number,            // 横坐标
        @JsonNotNull
        var posY: Number,            // 纵坐标
        //移动参考点
        @JsonNotNull
        var lastX: Number,           // 上次的横坐标
        @JsonNotNull
        var lastY: Number,           // 上次的纵坐标
        //移动偏移
        @JsonNotNull
        var moveX: Number,           // 横向增量
        @JsonNotNull
        var moveY: Number,            // 纵向增量
        var dragLabel: UniElement? = null
    ) : UTSReactiveObject() {
    /**
     * Wraps this instance in LabelItemReactiveObject, passing the readonly, shallow and skip flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LabelItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
