// Stand-in for the host runtime's system info module types (uts.sdk.modules.DCloudUniGetSystemInfo).
package uts.sdk.modules.DCloudUniGetSystemInfo

/**
 * Carries only eleven fields, while the real uni-app result also has others, such as osVersion and
 * uniPlatform.
 */
open class GetSystemInfoResult(
    var appId: String, var appVersion: String, var platform: String, var osName: String,
    var windowWidth: Number, var windowHeight: Number, var screenWidth: Number, var screenHeight: Number,
    var pixelRatio: Number, var deviceId: String, var deviceModel: String,
)
open class GetSystemInfoOptions(var success: ((GetSystemInfoResult) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
