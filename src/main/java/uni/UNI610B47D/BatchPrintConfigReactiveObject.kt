/*
 * Reactive proxy over a raw BatchPrintConfig. Each property getter routes its value through _tRG
 * with the readonly and shallow flags. Each setter first checks __v_canSet, then writes the raw
 * object, then reports the old and new values to _tRS. The superclass constructor receives the raw
 * values only to fill BatchPrintConfig's required parameters. Reads and writes then go to __v_raw,
 * not to the inherited fields.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class BatchPrintConfigReactiveObject : BatchPrintConfig, IUTSReactive<BatchPrintConfig> {
    /**
     * The wrapped object that actually stores the values; every accessor below reads or writes it.
     */
    override var __v_raw: BatchPrintConfig
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passing __v_raw's current values to super only fills the parent's required constructor
     * slots; later changes to __v_raw never reach those copies, and the overridden accessors never
     * read them.
     */
    constructor(__v_raw: BatchPrintConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.mode, __v_raw.customText, __v_raw.serialStart, __v_raw.serialStep, __v_raw.serialMax) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with different flags around the same raw object, so the two wrappers
     * share state instead of copying it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BatchPrintConfigReactiveObject {
        return BatchPrintConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var mode: String
        get() {
            return _tRG(__v_raw, "mode", __v_raw.mode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the write, the setter returns silently, without changing
            // __v_raw or notifying.
            if (!__v_canSet("mode")) {
                return
            }
            // Capture the old value before writing so that _tRS receives both; reading it after
            // the assignment would yield the new value twice.
            val oldValue = __v_raw.mode
            (__v_raw as BatchPrintConfig).mode = value
            _tRS(__v_raw, "mode", oldValue = oldValue, newValue = value)
        }
    override var customText: String
        get() {
            return _tRG(__v_raw, "customText", __v_raw.customText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("customText")) {
                return
            }
            val oldValue = __v_raw.customText
            (__v_raw as BatchPrintConfig).customText = value
            _tRS(__v_raw, "customText", oldValue = oldValue, newValue = value)
        }
    override var serialStart: Number
        get() {
            return _tRG(__v_raw, "serialStart", __v_raw.serialStart, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serialStart")) {
                return
            }
            val oldValue = __v_raw.serialStart
            (__v_raw as BatchPrintConfig).serialStart = value
            _tRS(__v_raw, "serialStart", oldValue = oldValue, newValue = value)
        }
    override var serialStep: Number
        get() {
            return _tRG(__v_raw, "serialStep", __v_raw.serialStep, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serialStep")) {
                return
            }
            val oldValue = __v_raw.serialStep
            (__v_raw as BatchPrintConfig).serialStep = value
            _tRS(__v_raw, "serialStep", oldValue = oldValue, newValue = value)
        }
    override var serialMax: Number
        get() {
            return _tRG(__v_raw, "serialMax", __v_raw.serialMax, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serialMax")) {
                return
            }
            val oldValue = __v_raw.serialMax
            (__v_raw as BatchPrintConfig).serialMax = value
            _tRS(__v_raw, "serialMax", oldValue = oldValue, newValue = value)
        }
}
