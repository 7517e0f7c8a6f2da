/*
 * Wraps a RulePage so that its three fields are read through _tRG and written through __v_canSet,
 * the raw object and _tRS, in the same pattern as RoomInfoReactiveObject. All field state lives in
 * __v_raw, and __v_clone builds another wrapper over that same RulePage with new flags, so clones
 * share writes. The super call only satisfies RulePage's constructor with the raw object's current
 * values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RulePageReactiveObject : RulePage, IUTSReactive<RulePage> {
    override var __v_raw: RulePage
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: RulePage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.danmuMappingName, __v_raw.danmuMappingElement) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RulePageReactiveObject {
        return RulePageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("DEPRECATION")
    override var id: String
        get() {
          return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("id"))) {
            return
          }
          // Capturing oldValue before the write lets _tRS see both values; when __v_canSet
          // refuses, the raw id stays untouched.
          var oldValue = __v_raw.id
          __v_raw.id = value
          _tRS(__v_raw, "id", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var danmuMappingName: String
        get() {
          return _tRG(__v_raw, "danmuMappingName", __v_raw.danmuMappingName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("danmuMappingName"))) {
            return
          }
          var oldValue = __v_raw.danmuMappingName
          __v_raw.danmuMappingName = value
          _tRS(__v_raw, "danmuMappingName", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var danmuMappingElement: String
        get() {
          return _tRG(__v_raw, "danmuMappingElement", __v_raw.danmuMappingElement, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("danmuMappingElement"))) {
            return
          }
          // The key string passed to _tRS must stay identical to the getter's key for
          // danmuMappingElement.
          var oldValue = __v_raw.danmuMappingElement
          __v_raw.danmuMappingElement = value
          _tRS(__v_raw, "danmuMappingElement", oldValue, value)
        }
}
