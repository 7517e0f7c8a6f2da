/*
 * Controls screen brightness and screen wake state for the current uni activity on Android. The
 * constructor caches the activity, its window, the system brightness setting and the platform
 * brightness range, and gets the power service. The brightness methods work on the window's
 * brightness fraction, falling back to the system setting, while setKeepScreenOn manages one wake
 * lock kept in mWake. Each public operation calls success then complete, or, when an error is
 * thrown, fail then complete with the error passed through JSON.stringify.
 */
package uts.sdk.modules.limeScreenUtils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.Window
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.div

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
public open class ScreenUtils {
    open lateinit var context: Activity
    open lateinit var window: Window
    open lateinit var curBrightness: Number
    open lateinit var maxBrightness: Number
    open lateinit var minBrightness: Number
    /**
     * Last brightness fraction set or read through this object; 0 until either call runs.
     */
    open var brightness: Number = 0
    open lateinit var mPowerManger: PowerManager
    /**
     * Null until the first request to keep the screen on; each such request that finds no held
     * lock replaces it.
     */
    open var mWake: PowerManager.WakeLock? = null
    /**
     * Requires a uni activity, since the non-null assertion throws without one. getIdentifier
     * returns 0 for an unknown resource name, and getInteger then throws, so construction fails.
     */
    constructor() {
        this.context = UTSAndroid.getUniActivity()!!
        this.window = this.context.window
        this.curBrightness = this._getScreenBrightness()
        val resources = UTSAndroid.getAppContext()!!.getResources()
        val maxSystem = resources.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
        val minSystem = resources.getIdentifier("config_screenBrightnessSettingMinimum", "integer", "android")
        this.maxBrightness = resources.getInteger(maxSystem)
        this.minBrightness = resources.getInteger(minSystem)
        this.mPowerManger = UTSAndroid.getAppContext()!!.getSystemService(Context.POWER_SERVICE) as PowerManager
    }
    open fun _getScreenBrightness(): Number {
        // Returns the system-wide setting as an integer on the platform scale, not a 0-1 fraction;
        // getInt without a default throws if the setting is missing.
        return Settings.System.getInt(this.context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS)
    }
    /**
     * 设置屏幕亮度
     */
    open fun setScreenBrightness(option: SetScreenBrightnessOption) {
        try {
            // The window attribute takes a fraction, so the requested value is passed to clamp
            // with bounds 0 and 1 first.
            val value = clamp(option.value, 0, 1)
            this.brightness = value
            val lp = this.window.attributes
            lp.screenBrightness = value.toFloat()
            // Changed attributes take effect only once setAttributes is called.
            UTSAndroid.getUniActivity()!!.getWindow().setAttributes(lp)
            option.success?.invoke(GeneralCallbackResultImpl(errMsg = "成功"))
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "成功"))
        }
         catch (e: Throwable) {
            val errMsg = JSON.stringify(e)
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
        }
    }
    /**
     * 屏幕亮度
     */
    open fun getScreenBrightness(option: GetScreenBrightnessOption) {
        try {
            var brightness = this.context.getWindow().getAttributes().screenBrightness
            // When the window reports SCREEN_BRIGHTNESS_DEFAULT, the system setting is scaled by
            // the cached maximum instead; a setting of 128 with a maximum of 255 gives about
            // 0.502.
            if (brightness == SCREEN_BRIGHTNESS_DEFAULT) {
                brightness = (this._getScreenBrightness() / this.maxBrightness).toFloat()
            }
            this.brightness = brightness
            option.success?.invoke(GetScreenBrightnessSuccessCallbackOptionImpl(value = brightness, errMsg = "成功"))
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "成功"))
        }
         catch (e: Throwable) {
            val errMsg = JSON.stringify(e)
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
        }
    }
    open fun isScreenOnKept(): Boolean {
        // True only when a lock exists and is currently held; a released lock counts as not kept.
        return if (this.mWake != null && (this.mWake as PowerManager.WakeLock).isHeld()) {
            true
        } else {
            false
        }
    }
    /**
     * 保持屏幕常亮
     */
    open fun setKeepScreenOn(option: SetKeepScreenOnOption) {
        try {
            // A null keepScreenOn takes the release branch, like false.
            if (option.keepScreenOn == true) {
                if (this.isScreenOnKept()) {
                    option.success?.invoke(GeneralCallbackResultImpl(errMsg = "已经是常亮"))
                    option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "已经是常亮"))
                    return
                } else {
                    // ACQUIRE_CAUSES_WAKEUP also turns the screen on if it is off; acquire has no
                    // timeout, so the lock stays held until the release branch runs.
                    this.mWake = this.mPowerManger.newWakeLock(PowerManager.FULL_WAKE_LOCK.or(PowerManager.ACQUIRE_CAUSES_WAKEUP), "lime:KeepScreen")
                    if (!this.mWake!!.isHeld()) {
                        this.mWake!!.acquire()
                    }
                    option.success?.invoke(GeneralCallbackResultImpl(errMsg = "保持常亮设置成功"))
                    option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "保持常亮设置成功"))
                    return
                }
            } else {
                // Releasing only a held lock avoids the exception an unheld release throws;
                // success is reported even when nothing was held.
                if (this.mWake != null && (this.mWake as PowerManager.WakeLock).isHeld()) {
                    this.mWake!!.release()
                }
                option.success?.invoke(GeneralCallbackResultImpl(errMsg = "取消常亮"))
                option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "取消常亮"))
            }
        }
         catch (e: Throwable) {
            val errMsg = JSON.stringify(e)
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg))
        }
    }
    private fun checkSelfPermission(): UTSPromise<Boolean?> {
        val permissions = _uA(
            "android.permission.WRITE_SETTINGS",
            "android.permission.WAKE_LOCK"
        )
        // Resolves true when the first callback reports all requested permissions granted; the
        // second callback rejects with its list.
        return UTSPromise<Boolean?> { resolve, reject ->
            UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissions, fun(allRight, grantedList){
                if (allRight) {
                    if (allRight) {
                        resolve(true)
                    } else {
                        reject(grantedList)
                    }
                }
            }
            , fun(_, grantedList){
                reject(grantedList)
            }
            )
        }
    }
    // 判断是否有写的权限,6.0以上
    private fun hasWriteSettingsPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(this.context)
        } else {
            return true
        }
    }
    // 当前屏幕是否是自动调节亮度
    open fun isAutoBrightness(): Boolean {
        // Stays false if reading the mode throws, so a missing setting looks like manual mode;
        // mode value 1 is the platform's automatic mode.
        var autoBrightness: Boolean = false
        try {
            // 获得当前屏幕亮度的模式
            val state = Settings.System.getInt(this.context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
            if (state == 1) {
                autoBrightness = true
            }
        }
         catch (e: Throwable) {
        }
        return autoBrightness
    }
}
