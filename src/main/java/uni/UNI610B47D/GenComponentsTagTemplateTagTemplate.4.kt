package uni.UNI610B47D

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenComponentsTagTemplateTagTemplate : VueComponent {
    open var tagHeightStr: String by `$data`
    open var dpi: Number by `$data`
    open var templateName: String by `$data`
    open var instructionType: String by `$data`
    open var rotate: Number by `$data`
    open var tagH: Number by `$data`
    open var tagRate: Number by `$data`
    open var devicePixelRatio: Number by `$data`
    open var toolList: UTSArray<toolItem> by `$data`
    open var labelArray: UTSArray<LabelItem> by `$data`
    open var touchStartTime: Number by `$data`
    open var activeLabel: LabelItem by `$data`
    open var activeIndex: Number? by `$data`
    // 工具面板是否展开
    open var showLarge: Boolean by `$data`
    // 标签区域向上抬高后的底部偏移
    open var tagsScrollBottom: Number by `$data`
    // 是否正在拖动标签
    open var isDraggingLabel: Boolean by `$data`
    open var nowTime: String by `$data`
    // 显示设置面板
    open var showSetting: Boolean by `$data`
    // 是否存在未保存修改
    open var hasChanged: Boolean by `$data`
    open var rootEl: UniElement? by `$data`
    open var batchPrintConfig: BatchPrintConfig by `$data`
    open var serialStartStr: String by `$data`
    open var serialStepStr: String by `$data`
    open var serialMaxStr: String by `$data`

    override fun data(): Map<String, Any?> {
        return _uM(
            "INDEX" to 0 as Number,
            "typeDefaultContent" to object : UTSJSONObject() {},
            "token" to null,
            "user" to UTSJSONObject(),
            "userId" to "",
            "baseUrl" to (baseHttp + "://" + (baseIp as String)),
            "tagWidth" to 0 as Number,
            "tagHeight" to 0 as Number,
            "tagWidthStr" to "",
            "tagHeightStr" to "",
            "dpi" to 203,
            "templateName" to "",
            "instructionType" to "TSPL",
            "rotate" to 0,
            "tagH" to 0,
            "tagRate" to 0.5,
            "devicePixelRatio" to 1,
            "toolList" to UTSArray<toolItem>(),
            "labelArray" to UTSArray<LabelItem>(),
            "touchStartTime" to 0 as Number,
            "activeLabel" to LabelItem("", 9 as Number, "", "", "CUSTOM_TEXT", "示例文本", 1 as Number, 1 as Number, 10 as Number, "", true, false, false, false, 0 as Number, 0 as Number, 0 as Number, 0 as Number, 0 as Number, 0 as Number, null),
            "activeIndex" to null,
            "showLarge" to true,
            "tagsScrollBottom" to 340,
            "isDraggingLabel" to false,
            "nowTime" to "",
            "showSetting" to false,
            "hasChanged" to false,
            "rootEl" to null,
            "batchPrintConfig" to BatchPrintConfig("CUSTOM_TEXT", "示例文本", 1 as Number, 1 as Number, 10 as Number),
            "serialStartStr" to "1",
            "serialStepStr" to "1",
            "serialMaxStr" to "10"
        )
    }

    open var isBatchPrint = ::gen_isBatchPrint_fn
    open fun gen_isBatchPrint_fn(): Boolean {
        return if (scene == "batchPrint") {
            true
        } else false
    }
    open var changedFlagKey = ::gen_changedFlagKey_fn
    open fun gen_changedFlagKey_fn(): String {
        return if (isBatchPrint()) {
            "BATCH_PRINT_TEMPLATE_CHANGED"
        } else "TAG_TEMPLATE_CHANGED"
    }
    open var saveEventKey = ::gen_saveEventKey_fn
    open fun gen_saveEventKey_fn(): String {
        return if (isBatchPrint()) {
            "BATCH_PRINT_TEMPLATE_SAVE"
        } else "TAG_TEMPLATE_SAVE"
    }
    // 标签在批量打印下的预览文本：序列号模式显示起始值，否则显示自定义文本
    open var getLabelBatchPreviewText = ::gen_getLabelBatchPreviewText_fn
    open fun gen_getLabelBatchPreviewText_fn(label: LabelItem): String {
        if (label.batchMode == "SERIAL_NUMBER") {
            return "" + label.batchSerialStart.toString(10)
        }
        return label.batchCustomText
    }
    open var loadBatchConfigFromActiveLabel = ::gen_loadBatchConfigFromActiveLabel_fn
    open fun gen_loadBatchConfigFromActiveLabel_fn() {
        // Does nothing outside batch print, or while the active label is still the default with an
        // empty element type.
        if (!isBatchPrint() || activeLabel.tagElementType == "") {
            return
        }
        val label = activeLabel
        batchPrintConfig.mode = label.batchMode
        batchPrintConfig.customText = label.batchCustomText
        batchPrintConfig.serialStart = label.batchSerialStart
        batchPrintConfig.serialStep = label.batchSerialStep
        batchPrintConfig.serialMax = label.batchSerialMax
        // The string fields back the number inputs and are refreshed here so they match the loaded
        // values.
        serialStartStr = batchPrintConfig.serialStart.toString(10)
        serialStepStr = batchPrintConfig.serialStep.toString(10)
        serialMaxStr = batchPrintConfig.serialMax.toString(10)
    }
    open var toggleToolPanel = ::gen_toggleToolPanel_fn
    open fun gen_toggleToolPanel_fn() {
        // Showing or hiding the panel changes the toolbar height, so the tag area offset is
        // recomputed.
        showLarge = !showLarge
        updateTagsScrollBottom()
    }
    open var updateTagsScrollBottom = ::gen_updateTagsScrollBottom_fn
    open fun gen_updateTagsScrollBottom_fn() {
        // 按工具栏与底部栏的实际高度计算标签区域的底部偏移
        val updateBottom = fun() {
            val toolBoxEl = `$refs`["toolBar"] as UniElement?
            val footBoxEl = `$refs`["footBox"] as UniElement?
            val toolBoxH: Number = if (toolBoxEl != null) Math.ceil(toolBoxEl.getBoundingClientRect().height) else 0
            // A footer that is not rendered counts as 70 high.
            val footBoxH: Number = if (footBoxEl != null) Math.ceil(footBoxEl.getBoundingClientRect().height) else 70
            // Example: a toolbar 120.2 high rounds up to 121, plus a 70 footer and a 30 margin,
            // gives 221.
            val totalH = toolBoxH + footBoxH + 30
            // Without a toolbar element the fixed 340 is used, whatever the footer measured.
            if (toolBoxEl != null) {
                tagsScrollBottom = totalH
            } else {
                tagsScrollBottom = 340
            }
        }
        // The offset is measured after the next render and again 60 ms later, so a height that
        // changes once layout settles is still picked up.
        `$nextTick`(fun() {
            updateBottom()
            setTimeout(fun() {
                updateBottom()
            }, 60)
        })
    }
    open var markChanged = ::gen_markChanged_fn
    open fun gen_markChanged_fn() {
        hasChanged = true
        // The flag is also stored under a key chosen by scene, so batch-print and tag-template
        // edits keep separate flags.
        setStorageSync(changedFlagKey(), true)
    }
    // 提示保存
    open var handleBackPress = ::gen_handleBackPress_fn
    /**
     * Returns true when the prompt is shown, so the back press is consumed; false lets the normal
     * back go ahead.
     */
    open fun gen_handleBackPress_fn(): Boolean {
        if (!hasChanged) {
            return false
        }
        // A dismissal that is neither confirm nor cancel does nothing, and the changes stay
        // flagged.
        showModal(ShowModalOptions(title = "提示", content = "内容有改动，是否保存？", showCancel = true, cancelText = "不保存", confirmText = "保存", success = fun(result: UniShowModalResult){
            if (result.confirm) {
                saveTemplate()
            } else if (result.cancel) {
                // Clearing the flag before going back means a later back press here returns false
                // instead of asking again.
                hasChanged = false
                navigateBack(null)
            }
        }))
        return true
    }
    open var setRotate = ::gen_setRotate_fn
    open var getToolList = ::gen_getToolList_fn
}
