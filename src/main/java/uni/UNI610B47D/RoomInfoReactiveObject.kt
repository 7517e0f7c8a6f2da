/*
 * Wraps a RoomInfo so that reads and writes of the eighteen fields it overrides go through the
 * uni-app reactivity hooks. Each getter hands the raw object, the field's key, its current value
 * and the readonly and shallow flags to _tRG and returns that result. Each setter asks __v_canSet,
 * writes the new value into __v_raw, then passes the old and new values to _tRS. The accessors
 * keep no field data of their own: all state lives in the one RoomInfo referenced by __v_raw, and
 * clones share it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * As a RoomInfo subtype, the wrapper can stand wherever a RoomInfo is expected while still routing
 * every overridden access through the hooks.
 */
class RoomInfoReactiveObject : RoomInfo, IUTSReactive<RoomInfo> {
    /**
     * The wrapped object that every accessor below reads from and writes to, so a change made here
     * shows up in the raw RoomInfo and in any other wrapper around it.
     */
    override var __v_raw: RoomInfo
    /**
     * Passed to _tRG on every read together with __v_isShallow; apart from that, the flags are
     * only stored here.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored only; no accessor reads it, and __v_clone takes a fresh value as an argument rather
     * than copying this one.
     */
    override var __v_skip: Boolean
    /**
     * The super call forwards the raw object's current values because RoomInfo's constructor
     * requires them; after construction the overridden accessors ignore those inherited copies and
     * go to __v_raw.
     */
    constructor(__v_raw: RoomInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.userId, __v_raw.roomNumber, __v_raw.roomUrl, __v_raw.roomName, __v_raw.liveType, __v_raw.autoTagFlag, __v_raw.autoTagRange, __v_raw.autoTagInterval, __v_raw.createdUser, __v_raw.createdTime, __v_raw.updatedUser, __v_raw.updatedTime, __v_raw.firstOrderPostage, __v_raw.tagCustomContent, __v_raw.deletion, __v_raw.templateLayout, __v_raw.liveSession) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with other flags, so a writable wrapper and
     * a readonly clone still see each other's changes to the shared RoomInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoomInfoReactiveObject {
        return RoomInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("DEPRECATION")
    override var id: String
        get() {
          // Returns whatever _tRG gives back rather than __v_raw.id itself; the field's current
          // value is read first and handed over as an argument.
          return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
          // thrown, __v_raw stays unchanged and _tRS is not called.
          if (!(__v_canSet("id"))) {
            return
          }
          // The old value must be captured before the write; for example, changing id from "r1" to
          // "r2" stores "r2" and then calls _tRS with "r1" and "r2".
          var oldValue = __v_raw.id
          __v_raw.id = value
          // The key literal must match the getter's, because it is the only thing linking this
          // notification to reads of the same field.
          _tRS(__v_raw, "id", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var userId: String
        get() {
          return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("userId"))) {
            return
          }
          var oldValue = __v_raw.userId
          __v_raw.userId = value
          _tRS(__v_raw, "userId", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var roomNumber: String?
        get() {
          // For a nullable field such as roomNumber, a null raw value is passed to _tRG as it is;
          // the getter supplies no default.
          return _tRG(__v_raw, "roomNumber", __v_raw.roomNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("roomNumber"))) {
            return
          }
          var oldValue = __v_raw.roomNumber
          // Null is accepted here; setting null over "101" calls _tRS with "101" and null.
          __v_raw.roomNumber = value
          _tRS(__v_raw, "roomNumber", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var roomUrl: String?
        get() {
          return _tRG(__v_raw, "roomUrl", __v_raw.roomUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("roomUrl"))) {
            return
          }
          var oldValue = __v_raw.roomUrl
          __v_raw.roomUrl = value
          _tRS(__v_raw, "roomUrl", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var roomName: String
        get() {
          return _tRG(__v_raw, "roomName", __v_raw.roomName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("roomName"))) {
            return
          }
          var oldValue = __v_raw.roomName
          __v_raw.roomName = value
          _tRS(__v_raw, "roomName", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var liveType: String
        get() {
          return _tRG(__v_raw, "liveType", __v_raw.liveType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("liveType"))) {
            return
          }
          var oldValue = __v_raw.liveType
          __v_raw.liveType = value
          _tRS(__v_raw, "liveType", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var autoTagFlag: String
        get() {
          return _tRG(__v_raw, "autoTagFlag", __v_raw.autoTagFlag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("autoTagFlag"))) {
            return
          }
          var oldValue = __v_raw.autoTagFlag
          __v_raw.autoTagFlag = value
          _tRS(__v_raw, "autoTagFlag", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var autoTagRange: String?
        get() {
          return _tRG(__v_raw, "autoTagRange", __v_raw.autoTagRange, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("autoTagRange"))) {
            return
          }
          var oldValue = __v_raw.autoTagRange
          __v_raw.autoTagRange = value
          _tRS(__v_raw, "autoTagRange", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var autoTagInterval: Number?
        get() {
          // autoTagInterval is a nullable Number, so the raw value handed to _tRG may be any
          // Number subtype or null.
          return _tRG(__v_raw, "autoTagInterval", __v_raw.autoTagInterval, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("autoTagInterval"))) {
            return
          }
          var oldValue = __v_raw.autoTagInterval
          __v_raw.autoTagInterval = value
          _tRS(__v_raw, "autoTagInterval", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var createdUser: String
        get() {
          return _tRG(__v_raw, "createdUser", __v_raw.createdUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("createdUser"))) {
            return
          }
          var oldValue = __v_raw.createdUser
          __v_raw.createdUser = value
          _tRS(__v_raw, "createdUser", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var createdTime: String
        get() {
          return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("createdTime"))) {
            return
          }
          var oldValue = __v_raw.createdTime
          __v_raw.createdTime = value
          _tRS(__v_raw, "createdTime", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var updatedUser: String?
        get() {
          return _tRG(__v_raw, "updatedUser", __v_raw.updatedUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("updatedUser"))) {
            return
          }
          var oldValue = __v_raw.updatedUser
          __v_raw.updatedUser = value
          _tRS(__v_raw, "updatedUser", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var updatedTime: String?
        get() {
          return _tRG(__v_raw, "updatedTime", __v_raw.updatedTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("updatedTime"))) {
            return
          }
          var oldValue = __v_raw.updatedTime
          __v_raw.updatedTime = value
          _tRS(__v_raw, "updatedTime", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var firstOrderPostage: Number
        get() {
          // Unlike autoTagInterval, firstOrderPostage is a non-null Number, so the setter never
          // receives null.
          return _tRG(__v_raw, "firstOrderPostage", __v_raw.firstOrderPostage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("firstOrderPostage"))) {
            return
          }
          var oldValue = __v_raw.firstOrderPostage
          __v_raw.firstOrderPostage = value
          _tRS(__v_raw, "firstOrderPostage", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var tagCustomContent: String
        get() {
          return _tRG(__v_raw, "tagCustomContent", __v_raw.tagCustomContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("tagCustomContent"))) {
            return
          }
          var oldValue = __v_raw.tagCustomContent
          __v_raw.tagCustomContent = value
          _tRS(__v_raw, "tagCustomContent", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var deletion: String
        get() {
          return _tRG(__v_raw, "deletion", __v_raw.deletion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("deletion"))) {
            return
          }
          var oldValue = __v_raw.deletion
          __v_raw.deletion = value
          _tRS(__v_raw, "deletion", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var templateLayout: String?
        get() {
          return _tRG(__v_raw, "templateLayout", __v_raw.templateLayout, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("templateLayout"))) {
            return
          }
          var oldValue = __v_raw.templateLayout
          __v_raw.templateLayout = value
          _tRS(__v_raw, "templateLayout", oldValue, value)
        }
    @Suppress("DEPRECATION")
    override var liveSession: String?
        get() {
          // liveSession is the last overridden field and matches the last super argument; any
          // RoomInfo field left without such an override would be read from the copy made at
          // construction, not from __v_raw.
          return _tRG(__v_raw, "liveSession", __v_raw.liveSession, __v_isReadonly, __v_isShallow)
        }
        set(value) {
          if (!(__v_canSet("liveSession"))) {
            return
          }
          var oldValue = __v_raw.liveSession
          __v_raw.liveSession = value
          _tRS(__v_raw, "liveSession", oldValue, value)
        }
}
