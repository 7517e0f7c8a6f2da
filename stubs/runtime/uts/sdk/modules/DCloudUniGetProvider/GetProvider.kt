// Stand-in for the host runtime's provider module types (uts.sdk.modules.DCloudUniGetProvider).
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray

open class GetProviderSyncOptions(var service: String)
open class GetProviderSyncSuccess(var service: String, var providerIds: UTSArray<String>, var providerObjects: UTSArray<UniProvider>)

/** A service provider the app registers (BuildConfig.UTSRegisterProviders). */
interface UniProvider {
    val id: String
    val description: String
}
