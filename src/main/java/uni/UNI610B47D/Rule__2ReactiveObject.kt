/*
 * Wraps a Rule__2 so each read or write of id, name and mappings passes through the reactivity
 * helpers. Getters give _tRG the raw object, the key, the current raw value and the readonly and
 * shallow flags, and return its result. Setters check __v_canSet, write the raw object, then pass
 * the old and new values to _tRS. All state lives in __v_raw.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class Rule__2ReactiveObject: Rule__2, IUTSReactive<Rule__2> {
    override var __v_raw: Rule__2
    /**
     * The values passed to super only satisfy the base constructor; the accessors below never read
     * them and always go to __v_raw.
     */
    constructor(__v_raw: Rule__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.mappings) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var id: String
        get() {
            return _tRG(this.__v_raw as UTSObject, "id", this.__v_raw.id as Any, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key returns at once, so the raw object keeps its value and _tRS is not
            // called.
            if (!this.__v_canSet("id")) {
                return
            }
            // Read before the write below; reading it afterwards would give _tRS the new value
            // twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw as UTSObject, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw as UTSObject, "name", this.__v_raw.name as Any, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw as UTSObject, "name", oldValue, value)
        }
    override var mappings: UTSArray<Mapping__2>
        get() {
            return _tRG(this.__v_raw as UTSObject, "mappings", this.__v_raw.mappings as Any, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mappings")) {
                return
            }
            val oldValue = this.__v_raw.mappings
            this.__v_raw.mappings = value
            _tRS(this.__v_raw as UTSObject, "mappings", oldValue, value)
        }

    /**
     * The clone gets the same __v_raw, so writes through either wrapper change one shared Rule__2.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Rule__2ReactiveObject {
        return Rule__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
