package uni.UNI610B47D

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsTagTemplateTagTemplate(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        private val styles by lazy {
            _nCS(_uA(
                Companion.styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("tagId" to _uM("type" to "String", "default" to ""), "scene" to _uM("type" to "String", "default" to "normal"), "printDisabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "tagId",
            "scene",
            "printDisabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var tagId: String by `$props`
    open var scene: String by `$props`
    open var printDisabled: Boolean by `$props`
    open var INDEX: Number by `$data`
    open var typeDefaultContent: UTSJSONObject by `$data`
    open var token: String? by `$data`
    open var user: UTSJSONObject by `$data`
    open var userId: String by `$data`
    open var baseUrl: String by `$data`
    open var tagWidth: Number by `$data`
    open var tagHeight: Number by `$data`
    open var tagWidthStr: String by `$data`
    open var tagHeightStr: String by `$data`
    open var dpi: Number by `$data`
    open var templateName: String by `$data`
    open var instructionType: String by `$data`
    open var rotate: Number by `$data`
    open var tagH: Number by `$data`
    open var tagRate: Number by `$data`
    open var devicePixelRatio: Number by `$data`
    open var toolList: UTSArray<UTSJSONObject> by `$data`
    open var labelArray: UTSArray<UTSJSONObject> by `$data`
    open var touchStartTime: Number by `$data`
    open var activeLabel: LabelItem by `$data`
    open var activeIndex: Number by `$data`
    open var showLarge: Boolean by `$data`
    open var tagsScrollBottom: Number by `$data`
    open var isDraggingLabel: Boolean by `$data`
    open var nowTime: String by `$data`
    open var showSetting: Boolean by `$data`
    open var hasChanged: Boolean by `$data`
    open var rootEl: UniElement? by `$data`
    open var batchPrintConfig: BatchPrintConfig by `$data`
    open var serialStartStr: String by `$data`
    open var serialStepStr: String by `$data`
    open var serialMaxStr: String by `$data`
    open var isBatchPrint = ::gen_isBatchPrint_fn
    open var changedFlagKey = ::gen_changedFlagKey_fn
    open var saveEventKey = ::gen_saveEventKey_fn
    open var getLabelBatchPreviewText = ::gen_getLabelBatchPreviewText_fn
    open var loadBatchConfigFromActiveLabel = ::gen_loadBatchConfigFromActiveLabel_fn
    open var toggleToolPanel = ::gen_toggleToolPanel_fn
    open var updateTagsScrollBottom = ::gen_updateTagsScrollBottom_fn
    open var markChanged = ::gen_markChanged_fn
    open var handleBackPress = ::gen_handleBackPress_fn
    open var getDetail = ::gen_getDetail_fn
    open var setLabelHW = ::gen_setLabelHW_fn
    open var changeTemName = ::gen_changeTemName_fn
    open var changeW = ::gen_changeW_fn
    open var changeH = ::gen_changeH_fn
    open var confimSet = ::gen_confimSet_fn
    open var setRotate = ::gen_setRotate_fn
    open var dealData = ::gen_dealData_fn
    open var validateBatchTemplate = ::gen_validateBatchTemplate_fn
    open var saveTemplate = ::gen_saveTemplate_fn
    open var onPrintClick = ::gen_onPrintClick_fn
    open var testPrint = ::gen_testPrint_fn
    open var getToolList = ::gen_getToolList_fn
    open var initHeight = ::gen_initHeight_fn
    open var getDeviceRatio = ::gen_getDeviceRatio_fn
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
    init {
    onMounted(fun(){
        // The token is read as nullable, so a missing token does not stop mounting; only the user
        // check below does.
        this.token = getStorageSync("token") as String?
        val getUser = getStorageSync("user") as String
        // A stored user that is empty means no login session, so a toast is shown, the app
        // relaunches to the login page and the return skips every later step.
        if (getUser == "") {
            showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
            reLaunch(ReLaunchOptions(
                url = "/pages/login/login"
            ))
            return
        }
        // With the default empty tagId the settings panel opens as soon as the component mounts.
        if (this.tagId == "") {
            this.showSetting = true
        }
        // Parsing runs only after the empty check; the stored user must be a JSON object whose
        // "id" is a string, or the cast throws.
        this.user = JSON.parse(getUser) as UTSJSONObject
        this.userId = this.user["id"] as String
        // Device ratio and height are set up before labels are created and before the scroll
        // bottom is first measured.
        this.getDeviceRatio()
        this.initHeight()
        this.initLabel()
        this.updateTagsScrollBottom()
        // The scroll bottom is measured again after 120, 280 and 520 ms, so a layout that settles
        // later than the first pass is still picked up.
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 120)
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 280)
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 520)
        // The changed flag starts false on every mount, so a value left in storage by an earlier
        // page does not count as an edit.
        setStorageSync(this.changedFlagKey(), false)
        // Any emit on this key saves the template; the listener must be removed on unmount under
        // the same key.
        `$on`(this.saveEventKey(), fun() {
            this.saveTemplate()
        })
    }, __ins)
    onBeforeUnmount(fun(){
        // The key must match the one used in $on, or the save listener outlives this component.
        `$off`(this.saveEventKey(), null)
        // Dropping the flag here means no changed state survives after the editor is gone.
        removeStorageSync(this.changedFlagKey())
    }, __ins)
    }
}
