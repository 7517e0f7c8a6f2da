/*
 * Wraps a PrintJob so that reads and writes of id, hexList and createdAt go through the reactivity
 * helpers, while the data lives only on the wrapped raw job. Each getter passes the raw job, the
 * key, the current raw value and the readonly and shallow flags to _tRG. Each setter checks
 * __v_canSet, writes the raw field, then calls _tRS with the old and new values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PrintJobReactiveObject : PrintJob, IUTSReactive<PrintJob> {
    override var __v_raw: PrintJob
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values handed to the superclass only satisfy its constructor; the overridden accessors
     * use __v_raw instead.
     */
    constructor(__v_raw: PrintJob, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.hexList, __v_raw.createdAt) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw job, so writes through either wrapper show in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PrintJobReactiveObject {
        return PrintJobReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A rejected write returns before touching the raw job, so no change is reported.
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var hexList: UTSArray<String>
        get() = _tRG(this.__v_raw, "hexList", this.__v_raw.hexList, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("hexList")) {
                return
            }
            // Only reassigning the list runs this setter; changes made inside the existing array
            // do not pass through here.
            val oldValue = this.__v_raw.hexList
            this.__v_raw.hexList = value
            _tRS(this.__v_raw, "hexList", oldValue, value)
        }
    override var createdAt: Number
        get() = _tRG(this.__v_raw, "createdAt", this.__v_raw.createdAt, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("createdAt")) {
                return
            }
            // The old value must be read before the write, since _tRS receives both the previous
            // and the new value.
            val oldValue = this.__v_raw.createdAt
            this.__v_raw.createdAt = value
            _tRS(this.__v_raw, "createdAt", oldValue, value)
        }
}
