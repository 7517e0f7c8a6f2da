/*
 * Wraps a StoreListItem for the reactive system. Reads hand the raw value to _tRG with the
 * wrapper's readonly and shallow flags. Writes pass only when __v_canSet allows that property
 * name, and are then reported through _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view of a StoreListItem: every property reads and writes __v_raw.
 */
class StoreListItemReactiveObject : StoreListItem, IUTSReactive<StoreListItem> {
    override var __v_raw: StoreListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets the raw item's values at construction, but every overridden property
     * below goes to __v_raw, so later reads never see those copies.
     */
    constructor(__v_raw: StoreListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.enable, __v_raw.id, __v_raw.name, __v_raw.scheme, __v_raw.priority) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw item, so writes through either wrapper change one
     * StoreListItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoreListItemReactiveObject {
        return StoreListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The old value is read before writing so _tRS gets both; when __v_canSet refuses, the raw
     * item is left unchanged and nothing is reported.
     */
    override var enable: Boolean
        get() = _tRG(__v_raw, "enable", __v_raw.enable, __v_isReadonly, __v_isShallow)
        set(value) { if (__v_canSet("enable")) { val old = __v_raw.enable; __v_raw.enable = value; _tRS(__v_raw, "enable", old, value) } }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) { if (__v_canSet("id")) { val old = __v_raw.id; __v_raw.id = value; _tRS(__v_raw, "id", old, value) } }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) { if (__v_canSet("name")) { val old = __v_raw.name; __v_raw.name = value; _tRS(__v_raw, "name", old, value) } }
    override var scheme: String
        get() = _tRG(__v_raw, "scheme", __v_raw.scheme, __v_isReadonly, __v_isShallow)
        set(value) { if (__v_canSet("scheme")) { val old = __v_raw.scheme; __v_raw.scheme = value; _tRS(__v_raw, "scheme", old, value) } }
    override var priority: Number
        get() = _tRG(__v_raw, "priority", __v_raw.priority, __v_isReadonly, __v_isShallow)
        set(value) { if (__v_canSet("priority")) { val old = __v_raw.priority; __v_raw.priority = value; _tRS(__v_raw, "priority", old, value) } }
}
