/*
 * Holds the backend address settings and the app's launch description. The host is read from JVM
 * system properties on each access, and the agreement links are built from it. Each page and
 * shared component gets one Vue component descriptor, and createApp puts these into an
 * AppDefinition: the login page as entry, a route table and a global component table. The
 * GenUniApp that getApp returns is stored only when the uniApp factory passed to that definition
 * runs, so getApp depends on that factory having run first.
 */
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
/** The live comment feeds' ws://host:port, from the `app.baseWsUrl` setting (else the backend's host). */
val baseWsUrl: String
    get() = System.getProperty("app.baseWsUrl") ?: ("ws://" + baseIp)
val hrefLicense: String
    get() = baseHttp + "://" + baseIp + "/agreement/license.html"
/**
 * Same scheme and host as hrefLicense, with the path /agreement/privacy.html.
 */
val hrefPrivacy: String
    get() = baseHttp + "://" + baseIp + "/agreement/privacy.html"
/**
 * Same pattern again, with the path /agreement/vip.html.
 */
val vipLicense: String
    get() = baseHttp + "://" + baseIp + "/agreement/vip.html"
/**
 * Apart from uniApp, the only mutable value in this file; it starts at 0, and nothing in this file
 * reads or writes it.
 */
var firstBackTime: Number = 0
@JvmName("baseHttpValue")
fun getBaseHttp(): String = baseHttp
/**
 * Same clash with baseIp's getter, settled with the JVM name baseIpValue; it returns the
 * property's current value, so it reflects app.baseIp at the time of the call.
 */
@JvmName("baseIpValue")
fun getBaseIp(): String = baseIp

/**
 * Null until the uniApp factory that createApp gives to AppDefinition has run; that factory is its
 * only writer.
 */
private var uniApp: GenUniApp? = null
/**
 * The !! throws NullPointerException if this is called before that factory has run.
 */
fun getApp(): GenUniApp = uniApp!!

/**
 * Every descriptor below is a top-level val, so all of them are built in textual order when this
 * file's facade class is first initialised, whether createApp or any other top-level member here
 * triggers it. The app descriptor passes styles but no props, and its factory ignores the second
 * argument.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java, styles = GenApp.styles) { ins, _ -> GenApp(ins) }
/**
 * Page descriptors pass props and styles, and their factories hand both the instance and the
 * second argument r to the page's constructor.
 */
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, GenPagesLoginLogin.props, GenPagesLoginLogin.styles) { ins, r -> GenPagesLoginLogin(ins, r) }
val GenPagesPrivacyPrivacyClass = CreateVueComponent(GenPagesPrivacyPrivacy::class.java, GenPagesPrivacyPrivacy.props, GenPagesPrivacyPrivacy.styles) { ins, r -> GenPagesPrivacyPrivacy(ins, r) }
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, GenPagesIndexIndex.props, GenPagesIndexIndex.styles) { ins, r -> GenPagesIndexIndex(ins, r) }
val GenPagesUserInfoClass = CreateVueComponent(GenPagesUserInfo::class.java, GenPagesUserInfo.props, GenPagesUserInfo.styles) { ins, r -> GenPagesUserInfo(ins, r) }
val GenPagesUserUpdateNameClass = CreateVueComponent(GenPagesUserUpdateName::class.java, GenPagesUserUpdateName.props, GenPagesUserUpdateName.styles) { ins, r -> GenPagesUserUpdateName(ins, r) }
val GenPagesUserUpdatePhoneClass = CreateVueComponent(GenPagesUserUpdatePhone::class.java, GenPagesUserUpdatePhone.props, GenPagesUserUpdatePhone.styles) { ins, r -> GenPagesUserUpdatePhone(ins, r) }
val GenPagesUserUpdatePasswordClass = CreateVueComponent(GenPagesUserUpdatePassword::class.java, GenPagesUserUpdatePassword.props, GenPagesUserUpdatePassword.styles) { ins, r -> GenPagesUserUpdatePassword(ins, r) }
val GenPagesUserEditInviteClass = CreateVueComponent(GenPagesUserEditInvite::class.java, GenPagesUserEditInvite.props, GenPagesUserEditInvite.styles) { ins, r -> GenPagesUserEditInvite(ins, r) }
val GenPagesUserAboutClass = CreateVueComponent(GenPagesUserAbout::class.java, GenPagesUserAbout.props, GenPagesUserAbout.styles) { ins, r -> GenPagesUserAbout(ins, r) }
val GenPagesUserDeactivateUserClass = CreateVueComponent(GenPagesUserDeactivateUser::class.java, GenPagesUserDeactivateUser.props, GenPagesUserDeactivateUser.styles) { ins, r -> GenPagesUserDeactivateUser(ins, r) }
val GenPagesUserExchangeUserClass = CreateVueComponent(GenPagesUserExchangeUser::class.java, GenPagesUserExchangeUser.props, GenPagesUserExchangeUser.styles) { ins, r -> GenPagesUserExchangeUser(ins, r) }
val GenPagesSettingIndexClass = CreateVueComponent(GenPagesSettingIndex::class.java, GenPagesSettingIndex.props, GenPagesSettingIndex.styles) { ins, r -> GenPagesSettingIndex(ins, r) }
val GenPagesSettingTagListClass = CreateVueComponent(GenPagesSettingTagList::class.java, GenPagesSettingTagList.props, GenPagesSettingTagList.styles) { ins, r -> GenPagesSettingTagList(ins, r) }
val GenPagesSettingTagClass = CreateVueComponent(GenPagesSettingTag::class.java, GenPagesSettingTag.props, GenPagesSettingTag.styles) { ins, r -> GenPagesSettingTag(ins, r) }
val GenPagesSettingLiveSettingClass = CreateVueComponent(GenPagesSettingLiveSetting::class.java, GenPagesSettingLiveSetting.props, GenPagesSettingLiveSetting.styles) { ins, r -> GenPagesSettingLiveSetting(ins, r) }
val GenPagesSettingLiveSettingDetailClass = CreateVueComponent(GenPagesSettingLiveSettingDetail::class.java, GenPagesSettingLiveSettingDetail.props, GenPagesSettingLiveSettingDetail.styles) { ins, r -> GenPagesSettingLiveSettingDetail(ins, r) }
val GenPagesSettingMessageListClass = CreateVueComponent(GenPagesSettingMessageList::class.java, GenPagesSettingMessageList.props, GenPagesSettingMessageList.styles) { ins, r -> GenPagesSettingMessageList(ins, r) }
val GenPagesSettingMessageSettingClass = CreateVueComponent(GenPagesSettingMessageSetting::class.java, GenPagesSettingMessageSetting.props, GenPagesSettingMessageSetting.styles) { ins, r -> GenPagesSettingMessageSetting(ins, r) }
val GenPagesSettingMessageMapSettingClass = CreateVueComponent(GenPagesSettingMessageMapSetting::class.java, GenPagesSettingMessageMapSetting.props, GenPagesSettingMessageMapSetting.styles) { ins, r -> GenPagesSettingMessageMapSetting(ins, r) }
val GenPagesSettingShelSettingClass = CreateVueComponent(GenPagesSettingShelSetting::class.java, GenPagesSettingShelSetting.props, GenPagesSettingShelSetting.styles) { ins, r -> GenPagesSettingShelSetting(ins, r) }
val GenPagesSettingMatricesClass = CreateVueComponent(GenPagesSettingMatrices::class.java, GenPagesSettingMatrices.props, GenPagesSettingMatrices.styles) { ins, r -> GenPagesSettingMatrices(ins, r) }
val GenPagesRapidIndexClass = CreateVueComponent(GenPagesRapidIndex::class.java, GenPagesRapidIndex.props, GenPagesRapidIndex.styles) { ins, r -> GenPagesRapidIndex(ins, r) }
val GenPagesRapidClarificationClass = CreateVueComponent(GenPagesRapidClarification::class.java, GenPagesRapidClarification.props, GenPagesRapidClarification.styles) { ins, r -> GenPagesRapidClarification(ins, r) }
val GenPagesRapidClarificationTbClass = CreateVueComponent(GenPagesRapidClarificationTb::class.java, GenPagesRapidClarificationTb.props, GenPagesRapidClarificationTb.styles) { ins, r -> GenPagesRapidClarificationTb(ins, r) }
/**
 * Component descriptors such as this one pass props and styles but drop the second factory
 * argument, so the component is built from the instance alone.
 */
val GenComponentsLiveLoginByQrcodeLiveLoginByQrcodeClass = CreateVueComponent(GenComponentsLiveLoginByQrcodeLiveLoginByQrcode::class.java, GenComponentsLiveLoginByQrcodeLiveLoginByQrcode.props, GenComponentsLiveLoginByQrcodeLiveLoginByQrcode.styles) { ins, _ -> GenComponentsLiveLoginByQrcodeLiveLoginByQrcode(ins) }
val GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebviewClass = CreateVueComponent(GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview::class.java, GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview.props, GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview.styles) { ins, _ -> GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview(ins) }
/**
 * Routed at /pages/live/indexTB; index2, indexWX and indexXHS below follow the same page pattern.
 */
val GenPagesLiveIndexTBClass = CreateVueComponent(GenPagesLiveIndexTB::class.java, GenPagesLiveIndexTB.props, GenPagesLiveIndexTB.styles) { ins, r -> GenPagesLiveIndexTB(ins, r) }
val GenPagesLiveIndex2Class = CreateVueComponent(GenPagesLiveIndex2::class.java, GenPagesLiveIndex2.props, GenPagesLiveIndex2.styles) { ins, r -> GenPagesLiveIndex2(ins, r) }
val GenPagesVipVipClass = CreateVueComponent(GenPagesVipVip::class.java, GenPagesVipVip.props, GenPagesVipVip.styles) { ins, r -> GenPagesVipVip(ins, r) }
val GenPagesVipOrderListClass = CreateVueComponent(GenPagesVipOrderList::class.java, GenPagesVipOrderList.props, GenPagesVipOrderList.styles) { ins, r -> GenPagesVipOrderList(ins, r) }
/**
 * Component pattern again: only ins reaches the constructor.
 */
val GenComponentsPaymentPagePaymentPageClass = CreateVueComponent(GenComponentsPaymentPagePaymentPage::class.java, GenComponentsPaymentPagePaymentPage.props, GenComponentsPaymentPagePaymentPage.styles) { ins, _ -> GenComponentsPaymentPagePaymentPage(ins) }
val GenPagesLiveIndexWXClass = CreateVueComponent(GenPagesLiveIndexWX::class.java, GenPagesLiveIndexWX.props, GenPagesLiveIndexWX.styles) { ins, r -> GenPagesLiveIndexWX(ins, r) }
val GenPagesLiveIndexXHSClass = CreateVueComponent(GenPagesLiveIndexXHS::class.java, GenPagesLiveIndexXHS.props, GenPagesLiveIndexXHS.styles) { ins, r -> GenPagesLiveIndexXHS(ins, r) }
val GenComponentsBlacklistDetailBlacklistDetailClass = CreateVueComponent(GenComponentsBlacklistDetailBlacklistDetail::class.java, GenComponentsBlacklistDetailBlacklistDetail.props, GenComponentsBlacklistDetailBlacklistDetail.styles) { ins, _ -> GenComponentsBlacklistDetailBlacklistDetail(ins) }
val GenComponentsNumberBoxClass = CreateVueComponent(GenComponentsNumberBox::class.java, GenComponentsNumberBox.props, GenComponentsNumberBox.styles) { ins, _ -> GenComponentsNumberBox(ins) }
val GenComponentsAddPriceTagClass = CreateVueComponent(GenComponentsAddPriceTag::class.java, GenComponentsAddPriceTag.props, GenComponentsAddPriceTag.styles) { ins, _ -> GenComponentsAddPriceTag(ins) }
val GenComponentsAddCountClass = CreateVueComponent(GenComponentsAddCount::class.java, GenComponentsAddCount.props, GenComponentsAddCount.styles) { ins, _ -> GenComponentsAddCount(ins) }
/**
 * Together with the next two, routed at /pages/black-list/index, addBlack and detail; the route
 * uses a hyphen where the class name has none.
 */
val GenPagesBlackListIndexClass = CreateVueComponent(GenPagesBlackListIndex::class.java, GenPagesBlackListIndex.props, GenPagesBlackListIndex.styles) { ins, r -> GenPagesBlackListIndex(ins, r) }
val GenPagesBlackListAddBlackClass = CreateVueComponent(GenPagesBlackListAddBlack::class.java, GenPagesBlackListAddBlack.props, GenPagesBlackListAddBlack.styles) { ins, r -> GenPagesBlackListAddBlack(ins, r) }
val GenPagesBlackListDetailClass = CreateVueComponent(GenPagesBlackListDetail::class.java, GenPagesBlackListDetail.props, GenPagesBlackListDetail.styles) { ins, r -> GenPagesBlackListDetail(ins, r) }
val GenPagesPickIndexClass = CreateVueComponent(GenPagesPickIndex::class.java, GenPagesPickIndex.props, GenPagesPickIndex.styles) { ins, r -> GenPagesPickIndex(ins, r) }
val GenPagesPickDetailClass = CreateVueComponent(GenPagesPickDetail::class.java, GenPagesPickDetail.props, GenPagesPickDetail.styles) { ins, r -> GenPagesPickDetail(ins, r) }
val GenComponentsAddBlackListClass = CreateVueComponent(GenComponentsAddBlackList::class.java, GenComponentsAddBlackList.props, GenComponentsAddBlackList.styles) { ins, _ -> GenComponentsAddBlackList(ins) }
val GenPagesToolsIndexClass = CreateVueComponent(GenPagesToolsIndex::class.java, GenPagesToolsIndex.props, GenPagesToolsIndex.styles) { ins, r -> GenPagesToolsIndex(ins, r) }
/**
 * Mounted at the nested route /pages/tools/batchPrint/list; the next descriptor gets
 * /pages/tools/batchPrint/edit.
 */
val GenPagesToolsBatchPrintListClass = CreateVueComponent(GenPagesToolsBatchPrintList::class.java, GenPagesToolsBatchPrintList.props, GenPagesToolsBatchPrintList.styles) { ins, r -> GenPagesToolsBatchPrintList(ins, r) }
val GenPagesToolsBatchPrintEditClass = CreateVueComponent(GenPagesToolsBatchPrintEdit::class.java, GenPagesToolsBatchPrintEdit.props, GenPagesToolsBatchPrintEdit.styles) { ins, r -> GenPagesToolsBatchPrintEdit(ins, r) }
val GenComponentsTagTemplateTagTemplateClass = CreateVueComponent(GenComponentsTagTemplateTagTemplate::class.java, GenComponentsTagTemplateTagTemplate.props, GenComponentsTagTemplateTagTemplate.styles) { ins, _ -> GenComponentsTagTemplateTagTemplate(ins) }
val GenComponentsTagViewTagViewClass = CreateVueComponent(GenComponentsTagViewTagView::class.java, GenComponentsTagViewTagView.props, GenComponentsTagViewTagView.styles) { ins, _ -> GenComponentsTagViewTagView(ins) }
val GenComponentsBlueToothBlueToothClass = CreateVueComponent(GenComponentsBlueToothBlueTooth::class.java, GenComponentsBlueToothBlueTooth.props, GenComponentsBlueToothBlueTooth.styles) { ins, _ -> GenComponentsBlueToothBlueTooth(ins) }
/**
 * Declared among the components but built with the page pattern; createApp routes
 * /pages/setting/newTag to it, between the tag and liveSetting routes.
 */
val GenPagesSettingNewTagClass = CreateVueComponent(GenPagesSettingNewTag::class.java, GenPagesSettingNewTag.props, GenPagesSettingNewTag.styles) { ins, r -> GenPagesSettingNewTag(ins, r) }
val GenComponentsPrintListClass = CreateVueComponent(GenComponentsPrintList::class.java, GenComponentsPrintList.props, GenComponentsPrintList.styles) { ins, _ -> GenComponentsPrintList(ins) }
/**
 * Registered globally under the tag app-header in createApp's component table.
 */
val GenComponentsAppHeaderClass = CreateVueComponent(GenComponentsAppHeader::class.java, GenComponentsAppHeader.props, GenComponentsAppHeader.styles) { ins, _ -> GenComponentsAppHeader(ins) }

/**
 * Each call returns a new AppDefinition, but the descriptors inside it are the shared top-level
 * vals, so two definitions hold the same component objects.
 */
fun createApp(): AppDefinition {
    // The entry page is the login route, which is also the first key in pages. Only five
    // components get global tag names, and their naming is mixed: add-price maps to the
    // AddPriceTag descriptor, and addCount stays camel case. appName receives BuildConfig's
    // application id, not a display title.
    return AppDefinition(
        app = GenAppClass,
        uniApp = { GenUniApp().also { uniApp = it } },
        entryPage = "/pages/login/login",
        pages = _uM(
            "/pages/login/login" to GenPagesLoginLoginClass,
            "/pages/privacy/privacy" to GenPagesPrivacyPrivacyClass,
            "/pages/index/index" to GenPagesIndexIndexClass,
            "/pages/user/info" to GenPagesUserInfoClass,
            "/pages/user/updateName" to GenPagesUserUpdateNameClass,
            "/pages/user/updatePhone" to GenPagesUserUpdatePhoneClass,
            "/pages/user/updatePassword" to GenPagesUserUpdatePasswordClass,
            "/pages/user/editInvite" to GenPagesUserEditInviteClass,
            "/pages/user/about" to GenPagesUserAboutClass,
            "/pages/user/deactivateUser" to GenPagesUserDeactivateUserClass,
            "/pages/user/exchangeUser" to GenPagesUserExchangeUserClass,
            "/pages/setting/index" to GenPagesSettingIndexClass,
            "/pages/setting/tagList" to GenPagesSettingTagListClass,
            "/pages/setting/tag" to GenPagesSettingTagClass,
            "/pages/setting/newTag" to GenPagesSettingNewTagClass,
            "/pages/setting/liveSetting" to GenPagesSettingLiveSettingClass,
            "/pages/setting/liveSettingDetail" to GenPagesSettingLiveSettingDetailClass,
            "/pages/setting/messageList" to GenPagesSettingMessageListClass,
            "/pages/setting/messageSetting" to GenPagesSettingMessageSettingClass,
            "/pages/setting/messageMapSetting" to GenPagesSettingMessageMapSettingClass,
            "/pages/setting/shelSetting" to GenPagesSettingShelSettingClass,
            "/pages/setting/matrices" to GenPagesSettingMatricesClass,
            "/pages/rapid/index" to GenPagesRapidIndexClass,
            "/pages/rapid/clarification" to GenPagesRapidClarificationClass,
            "/pages/rapid/clarificationTb" to GenPagesRapidClarificationTbClass,
            "/pages/live/indexTB" to GenPagesLiveIndexTBClass,
            "/pages/live/indexXHS" to GenPagesLiveIndexXHSClass,
            "/pages/live/index2" to GenPagesLiveIndex2Class,
            "/pages/live/indexWX" to GenPagesLiveIndexWXClass,
            "/pages/vip/vip" to GenPagesVipVipClass,
            "/pages/vip/orderList" to GenPagesVipOrderListClass,
            "/pages/black-list/index" to GenPagesBlackListIndexClass,
            "/pages/black-list/addBlack" to GenPagesBlackListAddBlackClass,
            "/pages/black-list/detail" to GenPagesBlackListDetailClass,
            "/pages/pick/index" to GenPagesPickIndexClass,
            "/pages/pick/detail" to GenPagesPickDetailClass,
            "/pages/tools/index" to GenPagesToolsIndexClass,
            "/pages/tools/batchPrint/list" to GenPagesToolsBatchPrintListClass,
            "/pages/tools/batchPrint/edit" to GenPagesToolsBatchPrintEditClass
        ),
        components = _uM(
            "app-header" to GenComponentsAppHeaderClass,
            "number-box" to GenComponentsNumberBoxClass,
            "add-price" to GenComponentsAddPriceTagClass,
            "addCount" to GenComponentsAddCountClass,
            "add-black-list" to GenComponentsAddBlackListClass
        ),
        privacyAuthorization = BuildConfig.initPrivacyAuthorization,
        appName = BuildConfig.APPLICATION_ID
    )
}
