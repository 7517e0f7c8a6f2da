/*
 * Carries only a message string, passed to ScreenUtils success, fail and complete callbacks.
 */
package uts.sdk.modules.limeScreenUtils

internal open class GeneralCallbackResultImpl : GeneralCallbackResult {
    override lateinit var errMsg: String
    constructor(errMsg: String) {
        this.errMsg = errMsg
    }
}
