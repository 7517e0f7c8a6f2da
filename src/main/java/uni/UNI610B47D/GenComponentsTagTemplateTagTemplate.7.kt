package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.padStart
import io.dcloud.uts.toString
import io.dcloud.uts.inc
import io.dcloud.uts.times
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

// Generated handlers for label tags: input and serial-number batch settings, label add and
// delete, size, bold and mirror toggles, and touch start, move, end and cancel handling.
open class GenComponentsTagTemplateTagTemplate : VueComponent {
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenComponentsTagTemplateTagTemplate.styles0))
        }
    }
    open var isBatchPrint = ::gen_isBatchPrint_fn
    open var inputChange = ::gen_inputChange_fn
    open var inputChangeContent = ::gen_inputChangeContent_fn
    open var setBatchMode = ::gen_setBatchMode_fn
    open var getBatchPreviewText = ::gen_getBatchPreviewText_fn
    open var changeSerialStart = ::gen_changeSerialStart_fn
    open var changeSerialStep = ::gen_changeSerialStep_fn
    open var changeSerialMax = ::gen_changeSerialMax_fn
    open var initLabel = ::gen_initLabel_fn
    open var padToFourDigits = ::gen_padToFourDigits_fn
    open var addLabel = ::gen_addLabel_fn
    open var delLabel = ::gen_delLabel_fn
    open var changeSize = ::gen_changeSize_fn
    open var boldText = ::gen_boldText_fn
    open var toggleMirror = ::gen_toggleMirror_fn
    open var onTouchStart = ::gen_onTouchStart_fn
    open var onTouchMove = ::gen_onTouchMove_fn
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open var onTouchCancel = ::gen_onTouchCancel_fn
    open fun gen_inputChange_fn(value: String) {
        this.activeLabel.labelName = value
        this.markChanged()
        console.log(this.activeLabel)
    }
    open fun gen_inputChangeContent_fn(value: String) {
        // In batch mode the typed content also becomes the batch custom text.
        if (this.isBatchPrint()) {
            this.batchPrintConfig.customText = value
            this.activeLabel.batchCustomText = value
        }
        this.activeLabel.labelValue = value
        this.markChanged()
    }
    open fun gen_setBatchMode_fn(mode: String) {
        // Outside batch mode this does nothing.
        if (!this.isBatchPrint()) {
            return
        }
        this.batchPrintConfig.mode = mode
        this.activeLabel.batchMode = mode
        if (mode == "CUSTOM_TEXT") {
            // An empty custom text is replaced by the sample text, so the label never shows blank.
            if (this.activeLabel.batchCustomText == "") {
                this.activeLabel.batchCustomText = "示例文本"
            }
            this.batchPrintConfig.customText = this.activeLabel.batchCustomText
            this.activeLabel.labelValue = this.activeLabel.batchCustomText
        } else {
            // The label's saved serial settings are copied into the config and into the input
            // strings, so the fields show this label's values.
            this.batchPrintConfig.serialStart = this.activeLabel.batchSerialStart
            this.batchPrintConfig.serialStep = this.activeLabel.batchSerialStep
            this.batchPrintConfig.serialMax = this.activeLabel.batchSerialMax
            this.serialStartStr = this.batchPrintConfig.serialStart.toString(10)
            this.serialStepStr = this.batchPrintConfig.serialStep.toString(10)
            this.serialMaxStr = this.batchPrintConfig.serialMax.toString(10)
            this.activeLabel.labelValue = "" + this.activeLabel.batchSerialStart.toString(10)
        }
        this.markChanged()
    }
    open fun gen_getBatchPreviewText_fn(): String {
        // In serial mode the preview shows only the start value.
        if (this.batchPrintConfig.mode == "SERIAL_NUMBER") {
            return "" + this.batchPrintConfig.serialStart.toString(10)
        }
        return this.batchPrintConfig.customText
    }
    open fun gen_changeSerialStart_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialStartStr = value
        if (value == "") {
            this.batchPrintConfig.serialStart = 0
        } else {
            this.batchPrintConfig.serialStart = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialStart = this.batchPrintConfig.serialStart
        if (this.activeLabel.batchMode == "SERIAL_NUMBER") {
            this.activeLabel.labelValue = "" + this.activeLabel.batchSerialStart.toString(10)
        }
        this.markChanged()
    }
    open fun gen_changeSerialStep_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialStepStr = value
        if (value == "") {
            this.batchPrintConfig.serialStep = 0
        } else {
            this.batchPrintConfig.serialStep = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialStep = this.batchPrintConfig.serialStep
        this.markChanged()
    }
    open fun gen_changeSerialMax_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialMaxStr = value
        if (value == "") {
            this.batchPrintConfig.serialMax = 0
        } else {
            this.batchPrintConfig.serialMax = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialMax = this.batchPrintConfig.serialMax
        this.markChanged()
    }
    open fun gen_initLabel_fn() {
        // Refs created in a loop are arrays, and only the first element is used. Items without a
        // ref keep their old element.
        this.labelArray.forEach(fun(item, index){
            val ref = this.`$refs`["dragLabel" + index.toString(10)]
            if (ref is UTSArray<*>) {
                if (ref.length > 0) {
                    item.dragLabel = ref[0] as UniElement
                }
            }
        })
    }
    /**
     * Numbers are padded to at least four digits and never cut: 7 gives "0007", and 12345 stays
     * "12345".
     */
    open fun gen_padToFourDigits_fn(num: Number): String {
        return num.toString(10).padStart(4, "0")
    }
    open fun gen_addLabel_fn(item: toolItem) {
        val content = "" + (if (item.title) {
            if (item.name == "INDEX") {
                // INDEX is increased before it is formatted. For example, INDEX 6 becomes 7 and
                // gives "A0007".
                INDEX++
                "A" + this.padToFourDigits(INDEX)
            } else {
                typeDefaultContent.get(item.name) as String
            }
        } else {
            ""
        })
        val type = item.name
        val desc = if (this.isBatchPrint()) {
            ""
        } else {
            item.desc
        }
        val bond = if (this.isBatchPrint()) {
            false
        } else {
            item.title
        }
        val contentToUse = if (this.isBatchPrint()) {
            "示例文本"
        } else {
            if (!(content == "")) {
                content
            } else {
                item.remark
            }
        }
        // The offset 10 * length is worked out before the push, so with two existing labels the
        // new one gets 20.
        var newLabel: LabelItem = LabelItem(type, 9, desc, contentToUse, "CUSTOM_TEXT", "示例文本", 1, 1, 10, item.remark, bond, false, false, false, 0, 0, 10 * this.labelArray.length, 10 * this.labelArray.length, 0, 0, null)
        this.labelArray.push(newLabel)
        this.nowTime = timestampToDateFun(Date().getTime(), false, true)
        // The ref for the new label exists only after rendering, so the drag element is bound on
        // the next tick.
        this.`$nextTick`(fun(){
            this.initLabel()
            this.updateTagsScrollBottom()
        }
        )
        console.log(this.nowTime)
        this.markChanged()
    }
    open fun gen_delLabel_fn() {
        if (this.activeIndex != null) {
            val activeIndex: Number = this.activeIndex!!
            this.labelArray.splice(activeIndex, 1)
            // The selection is cleared because the index now points to a different label, or to
            // none.
            this.activeIndex = null
            this.markChanged()
            this.updateTagsScrollBottom()
        }
    }
    open fun gen_changeSize_fn(v: Number) {
        this.activeLabel.fontSize = v
        this.markChanged()
    }
    open fun gen_boldText_fn() {
        this.activeLabel.bond = !this.activeLabel.bond
        this.markChanged()
    }
    open fun gen_toggleMirror_fn() {
        this.activeLabel.mirrorImage = !this.activeLabel.mirrorImage
        this.markChanged()
        console.log(this.activeLabel.mirrorImage, "this.activeLabel.mirrorImage")
    }
    open fun gen_onTouchStart_fn(e: UniTouchEvent, index: Number) {
        console.log(index)
        this.activeIndex = index
        this.activeLabel = this.labelArray[index]
        // In batch mode, the selected label's saved batch settings are loaded before it is edited.
        if (this.isBatchPrint()) {
            this.loadBatchConfigFromActiveLabel()
        }
        this.touchStartTime = Date.now()
        this.isDraggingLabel = false
        this.activeLabel.move = true
        // Screen coordinates are recorded as the origin for the move offsets.
        this.activeLabel.posX = e.touches[0].screenX
        this.activeLabel.posY = e.touches[0].screenY
        this.updateTagsScrollBottom()
    }
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        val currentPone: UniTouch = e.touches[0]
        // These offsets are measured from the screen position saved at touch start, not from the
        // previous move event.
        val x: Number = currentPone.screenX - this.activeLabel.posX
        val y: Number = currentPone.screenY - this.activeLabel.posY
        console.log(currentPone, currentPone.screenX, y)
        val touchDuration = Date.now() - this.touchStartTime
        val moveDistance = Math.abs(x) + Math.abs(y)
        // 按住时间或移动距离不足时不开始拖动
        if (!this.isDraggingLabel) {
            // Dragging starts only after the touch has lasted at least 120 ms and moved at least 8
            // px (sum of the X and Y distances). For example, 5 px across and 4 px down counts as
            // 9 px. Until then a tap only selects the label.
            if (touchDuration < 120 || moveDistance < 8) {
                return
            }
            this.isDraggingLabel = true
        }
        // Default scrolling is blocked only once a drag has started, so short touches can still
        // scroll the page.
        e.preventDefault()
        // A zero offset is not written, so the last nonzero offset is kept.
        if (!numberEquals(x, 0) || !numberEquals(y, 0)) {
            this.activeLabel.moveX = x
            this.activeLabel.moveY = y
        }
    }
    open fun gen_onTouchEnd_fn(e: UniTouchEvent) {
        // The offset is committed only when no fingers remain and a drag really happened. Lifting
        // one finger of a multi-touch does not commit it.
        if (numberEquals(e.touches.length, 0) && this.isDraggingLabel) {
            // The committed offset moves into lastX/lastY, and moveX/moveY go back to 0 so the
            // next drag starts fresh.
            this.activeLabel.lastX += this.activeLabel.moveX
            this.activeLabel.lastY += this.activeLabel.moveY
            this.activeLabel.moveX = 0
            this.activeLabel.moveY = 0
            this.markChanged()
        }
        // The drag flag is always cleared, even when nothing was committed.
        this.isDraggingLabel = false
    }
    open fun gen_onTouchCancel_fn(e: UniTouchEvent) {
        this.isDraggingLabel = false
    }
}
