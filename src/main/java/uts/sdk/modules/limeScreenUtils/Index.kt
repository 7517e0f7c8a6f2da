package uts.sdk.modules.limeScreenUtils

import android.view.WindowManager

/** What every callback gets: the outcome as text. */
interface GeneralCallbackResult {
    var errMsg: String
}
/** The brightness read, 0..1. */
interface GetScreenBrightnessSuccessCallbackOption : GeneralCallbackResult {
    var value: Number
}

open class GetScreenBrightnessOption(
    var success: ((GetScreenBrightnessSuccessCallbackOption) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((GeneralCallbackResult) -> Unit)? = null
)
open class SetScreenBrightnessOption(
    /** 0..1; values outside are clamped. */
    var value: Number,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((GeneralCallbackResult) -> Unit)? = null
)
open class SetKeepScreenOnOption(
    var keepScreenOn: Boolean,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((GeneralCallbackResult) -> Unit)? = null
)

/** The window's brightness when the app sets none: the system's own. */
const val SCREEN_BRIGHTNESS_DEFAULT: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

fun clamp(value: Number, min: Number, max: Number): Number = Math.min(Math.max(value.toDouble(), min.toDouble()), max.toDouble())

/** One ScreenUtils for the app's activity, made on first use. */
private var screenUtils: ScreenUtils? = null
private fun utils(): ScreenUtils = screenUtils?.takeIf { it.context === io.dcloud.uts.UTSAndroid.getUniActivity() } ?: ScreenUtils().also { screenUtils = it }

fun getScreenBrightness(option: GetScreenBrightnessOption) = utils().getScreenBrightness(option)
fun setScreenBrightness(option: SetScreenBrightnessOption) = utils().setScreenBrightness(option)
fun setKeepScreenOn(option: SetKeepScreenOnOption) = utils().setKeepScreenOn(option)
