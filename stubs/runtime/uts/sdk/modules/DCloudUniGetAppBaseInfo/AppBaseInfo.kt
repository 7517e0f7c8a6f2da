// Stand-in for the host runtime's app info module types (uts.sdk.modules.DCloudUniGetAppBaseInfo).
package uts.sdk.modules.DCloudUniGetAppBaseInfo

open class GetAppBaseInfoResult(var appId: String, var appName: String, var appVersion: String, var appVersionCode: String, var packageName: String)
