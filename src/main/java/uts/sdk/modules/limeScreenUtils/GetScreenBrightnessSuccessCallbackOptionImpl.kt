/*
 * Success result of a brightness read, pairing the brightness value with a message string;
 * ScreenUtils passes it to the success callback of getScreenBrightness.
 */
package uts.sdk.modules.limeScreenUtils

internal open class GetScreenBrightnessSuccessCallbackOptionImpl : GetScreenBrightnessSuccessCallbackOption {
    override lateinit var errMsg: String
    override lateinit var value: Number
    constructor(value: Number, errMsg: String) {
        this.value = value
        this.errMsg = errMsg
    }
}
