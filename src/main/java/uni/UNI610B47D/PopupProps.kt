package uni.UNI610B47D

/**
 * visible is nullable, while closeable, overlay and the other switches are non-null Booleans.
 * radius, overlayStyle and lStyle are Any?, so any value type is accepted. duration and zIndex may
 * be null.
 */
interface PopupProps {
    /**
     * - 类型：Boolean | null
     * - 设置弹窗的显示状态（v-modal响应式绑定）
     */
    var visible: Boolean?
    /**
     * - 类型：String |null
     * - 设置弹窗的显示位置
     */
    var position: String?
    /**
     * - 类型：String |null
     * - 过渡效果名称
     */
    var transitionName: String?
    /**
     * - 类型：String |null
     * - 设置弹窗的背景颜色
     */
    var bgColor: String?
    /**
     * - 类型：Boolean
     * - 是否开启关闭功能
     */
    var closeable: Boolean
    /**
     * - 类型：String |null
     * - 关闭按钮图标
     */
    var closeIcon: String?
    /**
     * - 类型：String |null
     * - 设置弹窗图标的颜色
     */
    var iconColor: String?
    /**
     * - 类型：Boolean
     * - 禁止背景滚动
     */
    var preventScrollThrough: Boolean
    /**
     * - 类型：Boolean
     * - 是否开启遮罩层
     */
    var overlay: Boolean
    /**
     * - 类型：Boolean
     * - 是否点击遮罩层关闭弹窗
     */
    var closeOnClickOverlay: Boolean
    /**
     * - 类型：Number|null
     * - 动画时长
     */
    var duration: Number?
    /**
     * - 弹窗的圆角
     */
    var radius: Any?
    /**
     * - 类型：Boolean
     * - 是否适配底部安全区
     */
    var safeAreaInsetBottom: Boolean
    /**
     * - 类型：Boolean
     * - 是否适配顶部安全区
     */
    var safeAreaInsetTop: Boolean
    /**
     * - 类型：Number|null
     * - 弹窗的堆叠顺序
     */
    var zIndex: Number?
    /**
     * - 类型：Boolean
     * - 切换关闭时是否销毁元素
     */
    var destroyOnClose: Boolean
    /**
     * - 用户传递的遮罩样式对象
     */
    var overlayStyle: Any?
    var lStyle: Any?
}
