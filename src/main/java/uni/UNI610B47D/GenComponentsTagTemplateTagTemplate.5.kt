package uni.UNI610B47D

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsTagTemplateTagTemplate : VueComponent {

	// 获取是否为批量任务
	open var isBatchPrint = ::gen_isBatchPrint_fn

	// 设置标签详情
	open var getDetail = ::gen_getDetail_fn
	open fun gen_getDetail_fn(id: String) {
		uni_showLoading(ShowLoadingOptions(title = "请求中..."));
		// 批量与单卡分开获取
		val url = this.baseUrl + "" + if(this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/getFsBatchPrintTemplate/" else "/api/app/fsTagTemplate/getFsTagTemplate/"
		uni_request<ApiResponse<templateTag>>(RequestOptions(
			url = url + id,
			method = "POST",
			header = _uO(
				"Content-Type" to "application/json",
				"Authorization" to "Bearer " + this.token,
			),
			success = fun(result: RequestSuccess<ApiResponse<templateTag>>){
				val subData = result.data;
				// Loading is hidden before any branch, so every success path closes it.
				uni_hideLoading();
				if (subData == null) {
					uni_showToast(ShowToastOptions(icon = "none", title = "操作失败"));
					return
				}
				if (!subData.success) {
					val subMessage = subData.msg;
					uni_showToast(ShowToastOptions(icon = "error", title = subMessage));
					
					// Code 5001 clears the stored token and user, then relaunches the app at the
					// login page.
					if (numberEquals(subData.code, 5001)) {
						// 清除token和用户信息
						uni_removeStorageSync("token");
						uni_removeStorageSync("user");
						// 跳转到登录界面
						uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
					}
				} else {

                    val tagTemplate = subData.data as templateTag
                    val templateData= JSON.parse(tagTemplate.templateLayout) as UTSJSONObject
                    val tagWidthTem = templateData["tagWidth"] as Number 
					val tagHeightTem = templateData["tagHeight"] as Number
					val datalist = templateData["elements"] as UTSArray<UTSJSONObject>
					this.templateName=tagTemplate.templateName as String
					this.instructionType= templateData["instructionType"] as String
					// 设置旋转角度
					if(templateData["rotate"] !=null){
						this.rotate=(templateData["rotate"] as Number)
					}else{
						this.rotate=0;
					}
					this.dpi=(templateData["dpi"] as Number)
					// A zero width gives rate 0 instead of dividing by zero. tagH then becomes 0,
					// so every element's top becomes 0.
					this.tagRate = if(!numberEquals(tagWidthTem, 0)){tagHeightTem/tagWidthTem}else{
						0
					}
					
					// The numeric sizes are rounded up while the strings keep the exact value. A
					// width of 40.5 is stored as 41 and as "40.5".
					this.tagHeight = Math.ceil(tagHeightTem)
					this.tagHeightStr = tagHeightTem.toString(10)
					this.tagWidthStr = tagWidthTem.toString(10)
					this.tagWidth = Math.ceil(tagWidthTem)
					// x and y are scaled against a 300-wide canvas whose height is 300 × tagRate.
					// For example, a 50×30 tag gives tagRate 0.6 and tagH 180, so x 0.5 puts left
					// at 140 and y 0.5 puts top at 90.
					this.tagH = 300 * this.tagRate
					// 批量任务全局参数
					var batchMode = "CUSTOM_TEXT"
					var batchCustomText = "示例文本"
					var batchSerialStart: Number = 1
					var batchSerialStep: Number = 1
					var batchSerialMax: Number = 10
					if(this.isBatchPrint()){
						val batchConfig = templateData["batchPrintConfig"] as UTSJSONObject?
						if(batchConfig!=null){
							val mixedBatchMode = batchConfig["mode"] as String
							val mixedBatchCustomText = batchConfig["customText"] as String
							val mixedBatchSerialStart = batchConfig["serialStart"] as Number
							val mixedBatchSerialStep = batchConfig["serialStep"] as Number
							val mixedBatchSerialMax = batchConfig["serialMax"] as Number
							batchMode = if(mixedBatchMode != ""){mixedBatchMode}else{"CUSTOM_TEXT"}
							batchCustomText = if(mixedBatchCustomText != ""){mixedBatchCustomText}else{"示例文本"}
							// A negative start or max falls back to a default, but 0 is kept. A
							// step of 0 or less falls back to 1.
							batchSerialStart = if(mixedBatchSerialStart < 0){1}else{mixedBatchSerialStart}
							batchSerialStep  = if(mixedBatchSerialStep <= 0){1}else{mixedBatchSerialStep}
							batchSerialMax = if(mixedBatchSerialMax < 0){10}else{mixedBatchSerialMax}

						}
					}
					// 建立tag映射表
					class tagObjName(val title: Boolean, val remark: String)
					val tagObj = UTSJSONObject();
					for (subItem in this.toolList) {
						tagObj[subItem.name] = tagObjName(subItem.title, subItem.remark)
					}
					datalist.forEach(fun(subItem: UTSJSONObject, i: Number){
						val oType = subItem["tagElementType"] as String;
						var oValue = subItem["elementKey"] as String;
						var elementVal = subItem["elementValue"] as String;
						// If there are several TIME elements, the last one sets nowTime.
						if(oType == "TIME"){
							this.nowTime=elementVal;
						}
						val left = subItem["x"] as Number;
						val top = subItem["y"] as Number;
						val fontSize0 = subItem["fontSize"] as Number;
						var isNumber = false
						var name = ""
						// 非批量任务时添加详细信息
						if(!this.isBatchPrint()){
					
							// 根据 oType 找到对应对象
							val matchedTag = tagObj[oType] as tagObjName;
							isNumber = matchedTag.title
							name = matchedTag.remark
						}else{
							name = "自定义文本或流水号"
						}
						var isBond = false
						// Any value other than null or false counts as true.
						if(subItem["bond"] != null && subItem["bond"] != false){
							isBond = true
						};
						var mirrorImage = false
						if(subItem["mirrorImage"] != null && subItem["mirrorImage"] != false){
							mirrorImage = true
						};
						// 只有当为批量任务时,重置全局参数
						var currentBatchMode = "CUSTOM_TEXT"
						var currentBatchCustomText = ""
						var currentBatchSerialStart: Number = 1
						var currentBatchSerialStep: Number = 1
						var currentBatchSerialMax: Number = 10
						if(this.isBatchPrint()){
							 currentBatchMode = subItem["batchMode"] as String
							 currentBatchCustomText = subItem["batchCustomText"] as String
							 currentBatchSerialStart = subItem["batchSerialStart"] as Number
							 currentBatchSerialStep = subItem["batchSerialStep"] as Number
							 currentBatchSerialMax = subItem["batchSerialMax"] as Number
							 // Each element's batch values fall back to the template-wide config,
							 // which in turn fell back to the defaults above.
							 currentBatchMode = if(currentBatchMode != ""){currentBatchMode}else{batchMode}
							 currentBatchCustomText = if(currentBatchCustomText != ""){
							 	currentBatchCustomText 
							} else {
							// The config text is used only in CUSTOM_TEXT mode when the element
							// has no value of its own. Otherwise the element's value is used.
							if(currentBatchMode == "CUSTOM_TEXT" && elementVal == ""){ batchCustomText} else{
								elementVal
							}
							 }
							 currentBatchSerialStart = if(currentBatchSerialStart < 0){batchSerialStart}else{currentBatchSerialStart}
							 currentBatchSerialStep = if(currentBatchSerialStep <= 0){batchSerialStep}else{currentBatchSerialStep}
							 currentBatchSerialMax = if(currentBatchSerialMax < 0){batchSerialMax}else{currentBatchSerialMax}

						}else{
							currentBatchCustomText = elementVal
						}
						// The size is divided by devicePixelRatio and rounded, so 24 at ratio 2
						// gives 12.
						val fontSize = Math.round(fontSize0/this.devicePixelRatio)
						val temItem = LabelItem(
							oType,
							fontSize,
							if(this.isBatchPrint()){""}else{oValue},
							if(this.isBatchPrint()){
								// In SERIAL_NUMBER mode the shown value is the start number, so a
								// start of 5 shows "5".
								if(currentBatchMode=="SERIAL_NUMBER") "" + currentBatchSerialStart.toString(10) else 	 currentBatchCustomText
							}else{elementVal},
							currentBatchMode,
							currentBatchCustomText,
							currentBatchSerialStart,
							currentBatchSerialStep,
							currentBatchSerialMax,
							name,
							isNumber,
							isBond,
							mirrorImage,
							false,
							0,
							0,
							left*300-10,
							top*this.tagH,
							0,
							0,
							null
						)
						this.labelArray.push(temItem)
						
					})
					// 初始化当前活动标签
					if (this.isBatchPrint() && this.labelArray.length > 0) {
						// Batch mode starts on the first label and loads its config, but only when
						// at least one label exists.
						this.activeLabel = this.labelArray[0]
						this.loadBatchConfigFromActiveLabel()
					}
					
					// Deferred until after the view has updated with the new labels.
					this.`$nextTick`(fun(){
						this.initLabel();
					})
				}
			},
			fail = fun(err: RequestFail){
				console.log(err)
					uni_showToast(ShowToastOptions(icon = "error", title = "服务器或网络异常:"+ err.errMsg));
			}
		))
	}
	// 设置标签宽高
	open var setLabelHW = ::gen_setLabelHW_fn
	open fun gen_setLabelHW_fn(w: Number, h: Number){
		this.tagWidth = w;
		this.tagHeight = h;
		
		this.tagHeightStr = h.toString(10);
		this.tagWidthStr =  w.toString(10);
		this.tagRate=h/w;
		this.initHeight()
	}
	// 标签名称修改
	open var changeTemName = ::gen_changeTemName_fn
	open fun gen_changeTemName_fn(e: String) {
		this.templateName = e;
		this.markChanged()
		console.log(e)
    }
	// 改变标签宽
	open var changeW = ::gen_changeW_fn
	open fun gen_changeW_fn(e: String) {
		console.log(e)
		// Empty input stores 0, which confimSet rejects.
		if (e == "") {
			this.tagWidth = 0;
			return
		}
		this.tagWidth = UTSNumber.from(e);
		this.markChanged()
    }
	// 改变标签高
	open var changeH = ::gen_changeH_fn
	open fun gen_changeH_fn(e: String) {
		console.log(e)
		if (e == "") {
			this.tagHeight = 0;
			return
		}
		this.tagHeight = UTSNumber.from(e);
		this.markChanged()
    }
	// 确认设置标签大小
	open var confimSet = ::gen_confimSet_fn
	open fun gen_confimSet_fn() {
		// Both sizes must be non-zero before the division below.
		if (numberEquals(this.tagWidth, 0) || numberEquals(this.tagHeight, 0)) {
			uni_showToast(ShowToastOptions(icon = "none", title = "标签宽高不能为0"));
			return
		}
		this.tagRate=this.tagHeight/this.tagWidth;
		this.initHeight()
		this.showSetting=false
		this.markChanged()
    }
	// 设置标签的旋转角度
	open var setRotate = ::gen_setRotate_fn
	open fun gen_setRotate_fn(value: Number) {
		// Any value other than 180 is stored as 0.
		this.rotate=if(numberEquals(value, 180)){180}else{0};
		this.markChanged()
    }
	// 数据处理
	open var dealData = ::gen_dealData_fn
	
	private var getToolList = ::gen_getToolList_fn
}
