package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * resetIndex and loading are non-null Booleans, so they always hold a value. Every other prop may
 * be null. cancelStyle, confirmStyle and titleStyle are typed Any?, so this interface does not
 * constrain their shape. modelValue, defaultValue and value are separate nullable arrays, and
 * nothing here ties them together.
 */
interface PickerProps {
    /**
     * - 类型：UTSArray<Any> |null
     * - 双向绑定，类型为Array，可以初始化首次选中的值
     */
    var modelValue: UTSArray<Any>?
    /**
     * - 类型：UTSArray<UTSArray<PickerColumnItem>> |null
     * - 列数据
     */
    var columns: UTSArray<UTSArray<PickerColumnItem>>?
    /**
     * - 类型：UTSJSONObject |null
     */
    var keys: UTSJSONObject?
    /**
     * - 类型：Boolean
     * - 当是级联多列时是否需要重置
     */
    var resetIndex: Boolean
    /**
     * - 类型：String |null
     * - 自定义顶部工具栏左侧内容
     */
    var cancelBtn: String?
    var cancelStyle: Any?
    /**
     * - 类型：String |null
     * - 自定义顶部工具栏右侧内容
     */
    var confirmBtn: String?
    var confirmStyle: Any?
    /**
     * - 类型：String |null
     * - 自定义顶部工具栏标题(中间内容)
     */
    var title: String?
    var titleStyle: Any?
    /**
     * - 类型：String |null
     * - 弹出面板自定义圆角值
     */
    var radius: String?
    /**
     * - 类型：String |null
     * - 自定义弹出面板背景色
     */
    var bgColor: String?
    /**
     * - 类型：String |null
     * - 加载状态图标颜色
     */
    var loadingColor: String?
    /**
     * - 类型：String |null
     * - 加载状态图标大小
     */
    var loadingSize: String?
    /**
     * - 类型：String |null
     * - loading状态的自定义遮罩颜色
     */
    var loadingMaskColor: String?
    var loading: Boolean
    /**
     * - 类型：String |null
     * - 选择器滚动内容的容器高度
     */
    var groupHeight: String?
    /**
     * - 类型：String |null
     * - 选择器选项的高度
     */
    var itemHeight: String?
    var defaultValue: UTSArray<Any>?
    var value: UTSArray<Any>?
    /**
     * - 类型：String |null
     * - 选择器指示器一般滑动之后当前项的高亮部分
     */
    var indicatorStyle: String?
    /**
     * - 类型：String |null
     * - 选择器选项当选中时文本的颜色
     */
    var itemActiveColor: String?
    /**
     * - 类型：Number |null
     * - 选择器选项当选中时文本的加粗值
     */
    var itemActiveFontWeight: Number?
    /**
     * - 类型：String |null
     * - 选择器选项的文本颜色
     */
    var itemColor: String?
    /**
     * - 类型：String |null
     * - 选择器选项的字体大小
     */
    var itemFontSize: String?
}
