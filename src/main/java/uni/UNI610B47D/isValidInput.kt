package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

/** Whether a blacklist remark can be saved, and why not. */
open class InputValidation(var isValid: Boolean, var reason: String) : UTSJSONObject()

/** A remark must say something and stay within 1000 characters, as the dialog asks. */
fun isValidInput(text: String): InputValidation {
    val t = text.trim()
    if (t == "") {
        return InputValidation(false, "备注不能为空")
    }
    if (t.length > 1000) {
        return InputValidation(false, "备注不能超过1000个字")
    }
    return InputValidation(true, "")
}
