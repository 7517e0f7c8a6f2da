// Stand-in for the host runtime's app and page classes and lifecycle hooks (io.dcloud.uniapp.framework).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.Map

typealias OnLoadOptions = Map<String, String?>

open class OnBackPressOptions(var from: String = "backbutton")

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)

/** The app object that `getApp()` returns: the app's own subclass adds globalData. */
open class UniAppImpl

/** The app component instance of the running app. */
val appVm: BaseApp? get() = standin.runtime.Host.appVm

fun onLaunch(hook: (OnLaunchOptions) -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onLaunch", hook, instance)
fun onAppShow(hook: (OnShowOptions) -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onAppShow", hook, instance)
fun onAppHide(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onAppHide", hook, instance)
fun onLastPageBackPress(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onLastPageBackPress", hook, instance)
fun onExit(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onExit", hook, instance)

fun onLoad(hook: (OnLoadOptions) -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onLoad", hook, instance)
fun onPageShow(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onShow", hook, instance)
fun onPageHide(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onHide", hook, instance)
fun onReady(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onReady", hook, instance)
fun onUnload(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("onUnload", hook, instance)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, instance: ComponentInternalInstance? = null) = injectHook("onBackPress", hook, instance)

open class UniRadioGroupChangeEventDetail(var value: String)
/** A radio group's change: the value of the radio now chosen. */
open class UniRadioGroupChangeEvent(value: String) : io.dcloud.uniapp.runtime.UniEvent("change") {
    var detail = UniRadioGroupChangeEventDetail(value)
}
open class UniCheckboxGroupChangeEventDetail(var value: io.dcloud.uts.UTSArray<String>)
/** A checkbox group's change: the values of every box now ticked. */
open class UniCheckboxGroupChangeEvent(value: io.dcloud.uts.UTSArray<String>) : io.dcloud.uniapp.runtime.UniEvent("change") {
    var detail = UniCheckboxGroupChangeEventDetail(value)
}
open class UniSwitchChangeEventDetail(var value: Boolean)
/** A switch turned on or off. */
open class UniSwitchChangeEvent(value: Boolean) : io.dcloud.uniapp.runtime.UniEvent("change") {
    var detail = UniSwitchChangeEventDetail(value)
}
open class UniSliderChangeEventDetail(var value: Number)
/** A slider moved to `value` (also while it is being dragged). */
open class UniSliderChangeEvent(value: Number) : io.dcloud.uniapp.runtime.UniEvent("change") {
    var detail = UniSliderChangeEventDetail(value)
}
