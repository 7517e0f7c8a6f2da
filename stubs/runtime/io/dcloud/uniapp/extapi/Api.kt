// Stand-in for the host runtime's uni.* APIs (io.dcloud.uniapp.extapi): pages, storage, prompts, privacy, fonts, network.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uts.gson.reflect.TypeToken
import standin.runtime.Host
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AsyncApiSuccessResult(errMsg: String = "ok") : AsyncApiResult(errMsg)

/**
 * Only success and complete are ever called here, never fail, whereas uni-app calls fail when, for
 * instance, the url names no page.
 */
fun navigateTo(options: NavigateToOptions) = Host.navigate("navigateTo", options.url) { options.success?.invoke(AsyncApiSuccessResult()); options.complete?.invoke(AsyncApiResult()) }
fun redirectTo(options: RedirectToOptions) = Host.navigate("redirectTo", options.url) { options.success?.invoke(AsyncApiSuccessResult()); options.complete?.invoke(AsyncApiResult()) }
fun reLaunch(options: ReLaunchOptions) = Host.navigate("reLaunch", options.url) { options.success?.invoke(AsyncApiSuccessResult()); options.complete?.invoke(AsyncApiResult()) }
fun navigateBack(options: NavigateBackOptions? = null) = Host.navigate("navigateBack", (options?.delta ?: 1).toString()) { options?.success?.invoke(AsyncApiSuccessResult()); options?.complete?.invoke(AsyncApiResult()) }
fun openDialogPage(options: OpenDialogPageOptions) = Host.navigate("openDialogPage", options.url) { options.success?.invoke(AsyncApiSuccessResult()); options.complete?.invoke(AsyncApiResult()) }
fun closeDialogPage(options: CloseDialogPageOptions? = null) = Host.navigate("closeDialogPage", "") { options?.success?.invoke(AsyncApiSuccessResult()); options?.complete?.invoke(AsyncApiResult()) }

/**
 * The options are ignored, so none of the success, fail or complete callbacks that uni.exit
 * accepts ever runs.
 */
fun exit(options: Any? = null) = Host.exit()

/** A key never set reads as "". */
fun getStorageSync(key: String): Any? = Host.storageGet(key)
fun setStorageSync(key: String, data: Any?) = Host.storagePut(key, data)
fun removeStorageSync(key: String) = Host.storagePut(key, null)
fun clearStorageSync() = Host.storageClear()

fun showToast(options: ShowToastOptions) = Host.showToast(options.title, (options.duration ?: 1500).toLong())
fun hideToast() { Host.toast = null }
fun showLoading(options: ShowLoadingOptions) = Host.showLoading(options.title)
fun hideLoading(options: Any? = null) { Host.loading = null }

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    val result = GetPrivacySettingSuccessResult(needAuthorization = !Host.privacyAgreed)
    options.success?.invoke(result)
    options.complete?.invoke(AsyncApiResult())
}
fun resetPrivacyAuthorization() { Host.privacyAgreed = false }

fun loadFontFace(options: LoadFontFaceOptions) {
    val error = Host.loadFont(options.family, options.source)
    if (error == null) options.success?.invoke(AsyncApiSuccessResult())
    else options.fail?.invoke(LoadFontFaceFail(99, error))
    options.complete?.invoke(AsyncApiResult())
}

/** Real HTTP to the URL given; the callbacks run on the main looper. */
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? {
    val type = object : TypeToken<T>() {}.type
    return standin.runtime.Http.request(options, type)
}

/** The modal shows on screen until the runner's `modal ok|cancel` answers it. */
fun showModal(options: uts.sdk.modules.DCloudUniModal.ShowModalOptions) {
    Host.modal = standin.runtime.Modal(options.title ?: "", options.content ?: "", options.showCancel != false,
        options.confirmText ?: "确定", options.cancelText ?: "取消") { ok ->
        val content = if (options.editable == true) Host.modal?.input ?: options.content ?: "" else null
        options.success?.invoke(uts.sdk.modules.DCloudUniModal.UniShowModalResult(confirm = ok, cancel = !ok, content = content))
        options.complete?.invoke(Unit)
    }.also { it.editable = options.editable == true }
}

fun getAppBaseInfo(options: Any? = null): uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult = Host.appInfo()

fun getSystemInfoSync(): uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult = Host.systemInfo()
fun getSystemInfo(options: uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions) {
    options.success?.invoke(Host.systemInfo())
    options.complete?.invoke(Unit)
}

private val bus = HashMap<String, MutableList<Function<*>>>()
/** The app-wide event bus. */
fun `$on`(event: String, callback: Function<*>) { bus.getOrPut(event) { ArrayList() }.add(callback) }
fun `$off`(event: String, callback: Function<*>? = null) { if (callback == null) bus.remove(event) else bus[event]?.remove(callback) }
fun `$emit`(event: String, vararg args: Any?) { ArrayList(bus[event] ?: emptyList<Function<*>>()).forEach { io.dcloud.uniapp.vue.invokeFunction(it, *args) } }

/**
 * Only three fields are filled, while uni-app's device info also carries brand, system, platform
 * and more.
 */
fun getDeviceInfo(options: Any? = null): GetDeviceInfoResult {
    val info = Host.systemInfo()
    return GetDeviceInfoResult(info.pixelRatio, info.deviceId, info.deviceModel)
}
open class GetDeviceInfoResult(var devicePixelRatio: Number?, var deviceId: String?, var deviceModel: String?)

/** Elements by id: the runner keeps no element objects for the tree it prints, so there is none to give. */
fun getElementById(id: String): io.dcloud.uniapp.runtime.UniElement? = null

/** A real websocket to the URL given; see standin.runtime.Sockets. */
fun connectSocket(options: uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions): uts.sdk.modules.DCloudUniWebsocket.SocketTask = standin.runtime.Sockets.connect(options)

/** The providers of a service that BuildConfig.UTSRegisterProviders registers. */
fun getProviderSync(options: uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions): uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess {
    val registered = io.dcloud.uts.JSON.parse(uni.UNI610B47D.BuildConfig.UTSRegisterProviders) as io.dcloud.uts.UTSArray<*>
    val providers = io.dcloud.uts.UTSArray<uts.sdk.modules.DCloudUniGetProvider.UniProvider>()
    registered.forEach { entry ->
        val e = entry as io.dcloud.uts.UTSJSONObject
        if (e.getString("service") == options.service) {
            providers.push(Class.forName(e.getString("class")!!).getDeclaredConstructor().newInstance() as uts.sdk.modules.DCloudUniGetProvider.UniProvider)
        }
    }
    return uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess(options.service, providers.map { it.id }, providers)
}

/** Pays through the named payment provider. */
fun requestPayment(options: uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions) {
    val provider = getProviderSync(uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions("payment")).providerObjects
        .find { it.id == options.provider } as uts.sdk.modules.DCloudUniPayment.UniPaymentProvider?
    if (provider == null) {
        options.fail?.invoke(uts.sdk.modules.DCloudUniPayment.RequestPaymentFail(700605, "服务供应商获取失败"))
        return
    }
    provider.requestPayment(options)
}
