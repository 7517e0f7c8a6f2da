/*
 * Application-level lifecycle object for a uni-app x app, registering its launch, show, hide,
 * back-press and exit hooks against the component instance passed to the constructor. On launch it
 * loads a custom font at once and, after a 10 ms delay, queries the privacy setting; the result is
 * stored in global data and can open a privacy dialog page. On the last page it implements
 * press-back-twice-to-exit by tracking the previous press in firstBackTime. The companion object
 * supplies app-wide style classes and @FONT-FACE declarations.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.loadFontFace as uni_loadFontFace
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The init block registers every hook with __ins, so the hooks are tied to the instance handed to
 * BaseApp.
 */
@Suppress("invisible_reference", "invisible_member")
open class GenApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    /**
     * Returns globalData of getApp() typed as GenGlobalData; the privacy callback writes its
     * result through this accessor.
     */
    open fun getGlobalData(): GenGlobalData {
        return getApp().globalData;
    }
    /**
     * Held in a var as a function reference, so init calls whatever function is assigned here when
     * launch runs.
     */
    open var getPrivacySetting = ::gen_getPrivacySetting_fn
    open fun gen_getPrivacySetting_fn() {
        // Captures this instance so the success callback, which runs later, still reaches
        // getGlobalData.
        val app = this
        uni_getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult){
            val needAuthorization = result.needAuthorization;
            console.log(result);
            // Stored before the dialog check, so global data holds the flag whether or not the
            // dialog opens.
            app.getGlobalData().setPrivacySetting(needAuthorization);
            // Only an explicit true opens the privacy page as a dialog over the current page;
            // false skips it.
            if (needAuthorization == true) {
                uni_openDialogPage(OpenDialogPageOptions(
                    url = "/pages/privacy/privacy"
                ));
            }
        }))
    }
    open var loadCustomFont = ::gen_loadCustomFont_fn
    /**
     * Registers family "tezhan" from the bundled ttf at runtime; the callbacks only log, and
     * complete fires after either success or fail.
     */
    open fun gen_loadCustomFont_fn() {
        uni_loadFontFace(LoadFontFaceOptions(
            family = "tezhan",
            source = "/static/fonts/tezhan.ttf",
            success = fun(res: AsyncApiSuccessResult){
                console.log("success");
            },
            fail = fun(fail: LoadFontFaceFail){
                console.log("字体加载失败", fail);
            },
            complete = fun(result: AsyncApiResult){
                console.log("字体加载完成");
            }
        ));
    }
    init {
        var app = this;
        onLaunch(fun(options: OnLaunchOptions){
            console.log("App Launch");
            // Deferred by 10 ms, so the font request at the next line is issued before the privacy
            // query.
            setTimeout(fun(){
                app.getPrivacySetting();
            }, 10);
            app.loadCustomFont();
        }
        , __ins);
        onAppShow(fun(options: OnShowOptions){
            console.log("App Show");
        }
        , __ins);
        onAppHide(fun(){
            console.log("App Hide");
        }
        , __ins);
        // The first press sets firstBackTime; a second press within 2000 ms exits the app.
        onLastPageBackPress(fun(){
            console.log("App LastPageBackPress");
            // Zero means no recent press. Example: a press at t=1000 stores 1000 and shows the
            // toast; a press at t=2500 gives 2500 - 1000 = 1500 < 2000 and exits.
            if (numberEquals(firstBackTime, 0)) {
                uni_showToast(ShowToastOptions(
                    title = "再按一次退出应用",
                    position = "bottom"
                ));
                firstBackTime = Date.now();
                // Clears the timestamp after 2 s, so a press at t=3500 sees 0 again and repeats
                // the toast instead of exiting.
                setTimeout(fun(){
                    firstBackTime = 0;
                }, 2000);
            } else
                if ((Date.now() - firstBackTime) < 2000) {
                    // Updates the timestamp before exiting.
                    firstBackTime = Date.now();
                    uni_exit(null);
                }
        }
        , __ins);
        onExit(fun(){
            console.log("App Exit");
        }
        , __ins);
    }
    companion object {
        /**
         * Built from styles0 on first access and then cached for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenApp.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "content-container" to _pS(_uM("height" to "85%", "width" to "90%")), "content-area" to _pS(_uM("paddingTop" to 20)), "container-area" to _pS(_uM("backgroundColor" to "#e6e6e6")), "background-image" to _pS(_uM("width" to "100%", "position" to "absolute", "height" to "100%", "top" to 0, "left" to 0, "zIndex" to -1)), "main-area" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "96%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "height" to "90%")), "main-iteam" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 10)), "foot-btn" to _pS(_uM("width" to "100%", "height" to 50, "backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "center", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "bottom" to 0)), "clear-empty-icon" to _pS(_uM("position" to "absolute", "right" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "disabled-font" to _pS(_uM("color" to "#cfcfcf")), "mt-0" to _pS(_uM("marginTop" to 0)), "mt-15" to _pS(_uM("marginTop" to 15)), "mb-15" to _pS(_uM("marginBottom" to 15)), "mb-30" to _pS(_uM("marginBottom" to 30)), "solid-line" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#cfcfcf", "zIndex" to 1)), "mt-8" to _pS(_uM("marginTop" to 8)), "mt-10" to _pS(_uM("marginTop" to 10)), "mt-p10" to _pS(_uM("marginTop" to "10%")), "mt-20" to _pS(_uM("marginTop" to 20)), "mt-30" to _pS(_uM("marginTop" to 30)), "mr-8" to _pS(_uM("marginRight" to 8)), "mr-10" to _pS(_uM("marginRight" to 10)), "pb-10" to _pS(_uM("paddingBottom" to 10)), "mb-8" to _pS(_uM("marginBottom" to 8)), "ml-2" to _pS(_uM("marginLeft" to 2)), "ml-4" to _pS(_uM("marginLeft" to 4)), "ml-8" to _pS(_uM("marginLeft" to 8)), "fb" to _pS(_uM("fontWeight" to "bold")), "fs-14" to _pS(_uM("fontSize" to 14)), "white-color" to _pS(_uM("color" to "#ffffff")), "font-bold" to _pS(_uM("fontWeight" to "bold")), "uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "tezhan", "src" to "url('/static/fonts/tezhan.ttf') format('truetype')"), "1" to _uM("fontFamily" to "print", "src" to "url('/static/fonts/print.ttf') format('truetype')"), "2" to _uM("fontFamily" to "plus-minus", "src" to "url('/static/fonts/plus-minus.ttf') format('truetype')"), "3" to _uM("fontFamily" to "setting", "src" to "url('/static/fonts/setting.ttf') format('truetype')"), "4" to _uM("fontFamily" to "black-list", "src" to "url('/static/fonts/black-list.ttf') format('truetype')"), "5" to _uM("fontFamily" to "drop-down", "src" to "url('/static/fonts/drop-down-box.ttf') format('truetype')"), "6" to _uM("fontFamily" to "fast-sort", "src" to "url('/static/fonts/fast-sort.ttf') format('truetype')")));
            }
    }
}
