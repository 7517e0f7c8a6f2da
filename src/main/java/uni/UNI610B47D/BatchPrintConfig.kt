/*
 * Reactive form of a five-field print configuration holding mode, customText and three serial
 * numbers, all required.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class BatchPrintConfig(
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var customText: String,
    @JsonNotNull
    open var serialStart: Number,
    @JsonNotNull
    open var serialStep: Number,
    @JsonNotNull
    open var serialMax: Number
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper around this raw instance, passing through the readonly, shallow
     * and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BatchPrintConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
