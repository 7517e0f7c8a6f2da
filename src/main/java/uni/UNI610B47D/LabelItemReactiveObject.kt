/*
 * Wraps a LabelItem so that each property this class overrides is read and written through the
 * uni-app reactive helpers, while the data itself lives in the wrapped raw object. Each getter
 * reads the field from __v_raw and returns what _tRG gives back for it under the readonly and
 * shallow flags. Each setter first asks __v_canSet, then stores the value on __v_raw and passes
 * the old and new values to _tRS. The accessors keep no label data of their own, so every wrapper
 * made by __v_clone over one LabelItem sees the same values. All 21 properties follow this one
 * pattern, differing only in name and type.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclassing LabelItem lets the wrapper be passed wherever a LabelItem is expected, while
 * IUTSReactive<LabelItem> declares the raw object and the flags overridden below.
 */
class LabelItemReactiveObject : LabelItem, IUTSReactive<LabelItem> {
    /**
     * The single store for all label data seen through this wrapper; it is a var, so assigning
     * another LabelItem redirects every later read and write at once.
     */
    override var __v_raw: LabelItem
    override var __v_isReadonly: Boolean
    /**
     * Both flags are handed to _tRG on every read, and no method in this class changes either of
     * them.
     */
    override var __v_isShallow: Boolean
    /**
     * Only carried into clones; no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw LabelItem with the given flags, so a write through
     * the clone is visible through this wrapper too; the raw object itself is not duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LabelItemReactiveObject {
        return LabelItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * super receives every raw field in the order LabelItem's constructor takes them, but the
     * overriding accessors never read those values back: they go to __v_raw, which is assigned
     * right after super returns.
     */
    constructor(__v_raw: LabelItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.tagElementType, __v_raw.fontSize, __v_raw.labelName, __v_raw.labelValue, __v_raw.batchMode, __v_raw.batchCustomText, __v_raw.batchSerialStart, __v_raw.batchSerialStep, __v_raw.batchSerialMax, __v_raw.remark, __v_raw.title, __v_raw.bond, __v_raw.mirrorImage, __v_raw.move, __v_raw.posX, __v_raw.posY, __v_raw.lastX, __v_raw.lastY, __v_raw.moveX, __v_raw.moveY, __v_raw.dragLabel) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var tagElementType: String
        get() {
            // Hands the object, the property name, the raw value and both flags to _tRG and
            // returns its result; the literal name here is the same one the setter gives to
            // __v_canSet and _tRS.
            return _tRG(__v_raw, "tagElementType", __v_raw.tagElementType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: __v_raw keeps its value, _tRS
            // is not called, and the caller gets no error.
            if (!__v_canSet("tagElementType")) {
                return
            }
            // The old value is captured before the write; reading it afterwards would hand _tRS
            // the new value twice.
            val previous_tagElementType = __v_raw.tagElementType
            __v_raw.tagElementType = value
            // _tRS runs only once __v_raw already holds the new value, and it receives the object,
            // the name, the old value and the new value.
            _tRS(__v_raw, "tagElementType", previous_tagElementType, value)
        }
    override var fontSize: Number
        get() {
            return _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fontSize")) {
                return
            }
            // Example: setting fontSize from 12 to 14 passes __v_canSet, stores 14 in __v_raw and
            // calls _tRS(__v_raw, "fontSize", 12, 14).
            val previous_fontSize = __v_raw.fontSize
            __v_raw.fontSize = value
            _tRS(__v_raw, "fontSize", previous_fontSize, value)
        }
    override var labelName: String
        get() {
            return _tRG(__v_raw, "labelName", __v_raw.labelName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("labelName")) {
                return
            }
            val previous_labelName = __v_raw.labelName
            // No equality check is made: assigning the current labelName again still writes it and
            // calls _tRS with identical old and new values.
            __v_raw.labelName = value
            _tRS(__v_raw, "labelName", previous_labelName, value)
        }
    override var labelValue: String
        get() {
            return _tRG(__v_raw, "labelValue", __v_raw.labelValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("labelValue")) {
                return
            }
            val previous_labelValue = __v_raw.labelValue
            __v_raw.labelValue = value
            _tRS(__v_raw, "labelValue", previous_labelValue, value)
        }
    override var batchMode: String
        get() {
            return _tRG(__v_raw, "batchMode", __v_raw.batchMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchMode")) {
                return
            }
            val previous_batchMode = __v_raw.batchMode
            __v_raw.batchMode = value
            _tRS(__v_raw, "batchMode", previous_batchMode, value)
        }
    override var batchCustomText: String
        get() {
            return _tRG(__v_raw, "batchCustomText", __v_raw.batchCustomText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchCustomText")) {
                return
            }
            val previous_batchCustomText = __v_raw.batchCustomText
            __v_raw.batchCustomText = value
            _tRS(__v_raw, "batchCustomText", previous_batchCustomText, value)
        }
    override var batchSerialStart: Number
        get() {
            return _tRG(__v_raw, "batchSerialStart", __v_raw.batchSerialStart, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchSerialStart")) {
                return
            }
            // Numeric fields are typed Number, so any Kotlin numeric value, integer or floating,
            // is stored and reported unchanged.
            val previous_batchSerialStart = __v_raw.batchSerialStart
            __v_raw.batchSerialStart = value
            _tRS(__v_raw, "batchSerialStart", previous_batchSerialStart, value)
        }
    override var batchSerialStep: Number
        get() {
            return _tRG(__v_raw, "batchSerialStep", __v_raw.batchSerialStep, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchSerialStep")) {
                return
            }
            val previous_batchSerialStep = __v_raw.batchSerialStep
            __v_raw.batchSerialStep = value
            _tRS(__v_raw, "batchSerialStep", previous_batchSerialStep, value)
        }
    override var batchSerialMax: Number
        get() {
            return _tRG(__v_raw, "batchSerialMax", __v_raw.batchSerialMax, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchSerialMax")) {
                return
            }
            val previous_batchSerialMax = __v_raw.batchSerialMax
            __v_raw.batchSerialMax = value
            _tRS(__v_raw, "batchSerialMax", previous_batchSerialMax, value)
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val previous_remark = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", previous_remark, value)
        }
    override var title: Boolean
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // Boolean fields take the same three steps; switching title from false to true ends in
            // _tRS(__v_raw, "title", false, true).
            val previous_title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", previous_title, value)
        }
    override var bond: Boolean
        get() {
            return _tRG(__v_raw, "bond", __v_raw.bond, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bond")) {
                return
            }
            val previous_bond = __v_raw.bond
            __v_raw.bond = value
            _tRS(__v_raw, "bond", previous_bond, value)
        }
    override var mirrorImage: Boolean
        get() {
            return _tRG(__v_raw, "mirrorImage", __v_raw.mirrorImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mirrorImage")) {
                return
            }
            val previous_mirrorImage = __v_raw.mirrorImage
            __v_raw.mirrorImage = value
            _tRS(__v_raw, "mirrorImage", previous_mirrorImage, value)
        }
    override var move: Boolean
        get() {
            return _tRG(__v_raw, "move", __v_raw.move, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("move")) {
                return
            }
            val previous_move = __v_raw.move
            __v_raw.move = value
            _tRS(__v_raw, "move", previous_move, value)
        }
    override var posX: Number
        get() {
            return _tRG(__v_raw, "posX", __v_raw.posX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("posX")) {
                return
            }
            // Each coordinate is its own property, so moving a label by updating posX and posY
            // makes two __v_canSet checks and two _tRS calls, one per name.
            val previous_posX = __v_raw.posX
            __v_raw.posX = value
            _tRS(__v_raw, "posX", previous_posX, value)
        }
    override var posY: Number
        get() {
            return _tRG(__v_raw, "posY", __v_raw.posY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("posY")) {
                return
            }
            val previous_posY = __v_raw.posY
            __v_raw.posY = value
            _tRS(__v_raw, "posY", previous_posY, value)
        }
    override var lastX: Number
        get() {
            return _tRG(__v_raw, "lastX", __v_raw.lastX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastX")) {
                return
            }
            val previous_lastX = __v_raw.lastX
            __v_raw.lastX = value
            _tRS(__v_raw, "lastX", previous_lastX, value)
        }
    override var lastY: Number
        get() {
            return _tRG(__v_raw, "lastY", __v_raw.lastY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastY")) {
                return
            }
            val previous_lastY = __v_raw.lastY
            __v_raw.lastY = value
            _tRS(__v_raw, "lastY", previous_lastY, value)
        }
    override var moveX: Number
        get() {
            return _tRG(__v_raw, "moveX", __v_raw.moveX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("moveX")) {
                return
            }
            val previous_moveX = __v_raw.moveX
            __v_raw.moveX = value
            _tRS(__v_raw, "moveX", previous_moveX, value)
        }
    override var moveY: Number
        get() {
            return _tRG(__v_raw, "moveY", __v_raw.moveY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("moveY")) {
                return
            }
            val previous_moveY = __v_raw.moveY
            __v_raw.moveY = value
            _tRS(__v_raw, "moveY", previous_moveY, value)
        }
    override var dragLabel: UniElement?
        get() {
            // dragLabel is nullable, and a null raw value is passed to _tRG like any other.
            return _tRG(__v_raw, "dragLabel", __v_raw.dragLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dragLabel")) {
                return
            }
            // The type allows setting dragLabel to null, which follows the same path, with null
            // reported to _tRS as the new value.
            val previous_dragLabel = __v_raw.dragLabel
            __v_raw.dragLabel = value
            _tRS(__v_raw, "dragLabel", previous_dragLabel, value)
        }
}
