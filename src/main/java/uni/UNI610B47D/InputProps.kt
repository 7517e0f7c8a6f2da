/*
 * Declares the mutable properties an input implementation must expose: the bound value, focus and
 * cursor state, clearing, placeholder, prefix and suffix icons, label and tips, length limits,
 * layout and border styling, and a group of safePassword fields. Only the Boolean flags are
 * non-nullable, so every other property may hold null and implementers must handle that case.
 */
package uni.UNI610B47D

interface InputProps {
    /**
     * Both value and modelValue are typed Any?, so anything can be stored here and readers must
     * check the type themselves.
     */
    var value: Any?
    var modelValue: Any?
    var align: String?
    var autoFocus: Boolean
    var focus: Boolean
    var cursorSpacing: Number?
    var type: String?
    var inputStyle: Any?
    var lStyle: Any?
    var disabled: Boolean
    var readonly: Boolean
    var clearable: Boolean
    var clearTrigger: String?
    var clearIconSize: String?
    var adjustPosition: Boolean
    var cursor: Number?
    var selectionStart: Number?
    var placeholder: String?
    var placeholderStyle: Any?
    var placeholderClass: String?
    var cursorColor: String?
    var confirmType: String?
    var confirmHold: Boolean
    var holdKeyboard: Boolean
    var focused: Boolean
    var prefixIcon: String?
    var prefixIconSize: String?
    var prefixIconColor: String?
    var suffixIcon: String?
    var suffixIconSize: String?
    var suffixIconColor: String?
    var tips: String?
    var tipsStyle: Any?
    var label: String?
    var labelStyle: Any?
    var maxlength: Number?
    var alwaysEmbed: Boolean
    var selectionEnd: Number?
    var layout: String?
    var maxcharacter: Number?
    var suffix: String?
    var classic: Boolean
    var status: String?
    var bordered: Boolean
    var borderColor: String?
    var focusedBorderColor: String?
    var safePasswordCertPath: String?
    var safePasswordLength: Number?
    var safePasswordTimeStamp: Number?
    var safePasswordNonce: String?
    var safePasswordSalt: String?
    var safePasswordCustomHash: String?
}
