package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One row of the rule group form; `_key` keeps the row's input state while rows come and go.
 * The form writes its fields by name (`form[key] = value`).
 */
open class MappingForm(
    @JsonNotNull
    open var _key: String,
    open var text: String? = null,
    open var value: String? = null
) : UTSReactiveObject()
