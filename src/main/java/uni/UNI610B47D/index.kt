package uni.UNI610B47D

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts._uM
import standin.runtime.AppDefinition

// What the runtime's compiler generates beside GenApp: top-level values, the app object, the
// page and component descriptors, the route table and the app's start.

/** The backend host[:port] comes from the `app.baseIp` setting, which the runner and the tests point at this machine. */
val baseHttp: String = "http"
val baseIp: String
    get() = System.getProperty("app.baseIp") ?: "127.0.0.1:8080"
val baseWsUrl: String
    get() = "ws://" + baseIp
val hrefLicense: String
    get() = baseHttp + "://" + baseIp + "/agreement/license.html"
val hrefPrivacy: String
    get() = baseHttp + "://" + baseIp + "/agreement/privacy.html"
val vipLicense: String
    get() = baseHttp + "://" + baseIp + "/agreement/vip.html"
var firstBackTime: Number = 0

private var uniApp: GenUniApp? = null
fun getApp(): GenUniApp = uniApp!!

val GenAppClass = CreateVueComponent(GenApp::class.java, styles = GenApp.styles) { ins, _ -> GenApp(ins) }
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, GenPagesLoginLogin.props, GenPagesLoginLogin.styles) { ins, r -> GenPagesLoginLogin(ins, r) }
val GenPagesPrivacyPrivacyClass = CreateVueComponent(GenPagesPrivacyPrivacy::class.java, GenPagesPrivacyPrivacy.props, GenPagesPrivacyPrivacy.styles) { ins, r -> GenPagesPrivacyPrivacy(ins, r) }
val GenComponentsAppHeaderClass = CreateVueComponent(GenComponentsAppHeader::class.java, GenComponentsAppHeader.props, GenComponentsAppHeader.styles) { ins, _ -> GenComponentsAppHeader(ins) }

fun createApp(): AppDefinition {
    return AppDefinition(
        app = GenAppClass,
        uniApp = { GenUniApp().also { uniApp = it } },
        entryPage = "/pages/login/login",
        pages = _uM(
            "/pages/login/login" to GenPagesLoginLoginClass,
            "/pages/privacy/privacy" to GenPagesPrivacyPrivacyClass
        ),
        components = _uM(
            "app-header" to GenComponentsAppHeaderClass
        ),
        privacyAuthorization = BuildConfig.initPrivacyAuthorization
    )
}
