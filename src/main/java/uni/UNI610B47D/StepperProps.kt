/*
 * Props a stepper component takes: the value and its bounds, step size and integer mode, input and
 * press switches, and style strings and objects.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

interface StepperProps {
    var modelValue: Number
    var value: Number
    var cursorColor: String // 获焦时光标颜色
    var min: Number
    var max: Number
    var name: String
    var step: Number
    var integer: Boolean
    var disabled: Boolean
    var disableInput: Boolean
    var longPress: Boolean
    var size: String
    var inputWidth: String
    var theme: String
    var iconRadius: String
    var defaultValue: Number
    /**
     * Typed Any, unlike plusStyle and minusStyle, so it accepts a value of any shape.
     */
    var inputStyle: Any
    var readonly: Boolean
    var plusStyle: UTSJSONObject
    var minusStyle: UTSJSONObject
}
