/*
 * Reactive view of one testResult that redirects each of its ten properties to the wrapped raw
 * object. Reads pass through _tRG along with the readonly and shallow flags. Writes are gated by
 * __v_canSet, applied to the raw object and then reported to _tRS. Wrappers made by __v_clone
 * share one raw object, so a write through any of them is seen by all. The values handed to the
 * superclass constructor are the raw object's, while the overriding accessors read and write only
 * __v_raw.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class testResultReactiveObject constructor(
    override var `__v_raw`: testResult,
    override var `__v_isReadonly`: Boolean,
    override var `__v_isShallow`: Boolean,
    override var `__v_skip`: Boolean
) : testResult(`__v_raw`.id, `__v_raw`.vipUserId, `__v_raw`.paymentPrice, `__v_raw`.paymentStatus, `__v_raw`.orderNumber, `__v_raw`.tradeNo, `__v_raw`.vipAddType, `__v_raw`.aliPaymentOrderUrl, `__v_raw`.paymentType, `__v_raw`.appleProductId), IUTSReactive<testResult> {
    /**
     * The clone keeps __v_raw and takes only new flags, so for example a readonly clone and a
     * writable one can sit over the same order.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): testResultReactiveObject {
        return testResultReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: String
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // A refused key ends the setter before any change: assigning id "B" over "A" leaves
            // the raw id at "A" and makes no _tRS call.
            if (!`__v_canSet`("id")) {
                return
            }
            // Captured before the write so that _tRS gets both the previous and the new value.
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, `value`)
        }
    override var vipUserId: String
        get() {
            return _tRG(`__v_raw`, "vipUserId", `__v_raw`.vipUserId, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("vipUserId")) {
                return
            }
            val oldValue = `__v_raw`.vipUserId
            `__v_raw`.vipUserId = value
            _tRS(`__v_raw`, "vipUserId", oldValue, `value`)
        }
    /**
     * Same gate, write and report order as id; for example, setting 19.9 over 9.9 stores 19.9 on
     * the raw object and hands 9.9 and 19.9 to _tRS.
     */
    override var paymentPrice: Number
        get() {
            return _tRG(`__v_raw`, "paymentPrice", `__v_raw`.paymentPrice, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("paymentPrice")) {
                return
            }
            val oldValue = `__v_raw`.paymentPrice
            `__v_raw`.paymentPrice = value
            _tRS(`__v_raw`, "paymentPrice", oldValue, `value`)
        }
    /**
     * Reading through a readonly or shallow wrapper changes only the flags handed to _tRG, not
     * where the value comes from, which is always the raw field.
     */
    override var paymentStatus: Number
        get() {
            return _tRG(`__v_raw`, "paymentStatus", `__v_raw`.paymentStatus, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("paymentStatus")) {
                return
            }
            val oldValue = `__v_raw`.paymentStatus
            `__v_raw`.paymentStatus = value
            _tRS(`__v_raw`, "paymentStatus", oldValue, `value`)
        }
    override var orderNumber: String
        get() {
            return _tRG(`__v_raw`, "orderNumber", `__v_raw`.orderNumber, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("orderNumber")) {
                return
            }
            val oldValue = `__v_raw`.orderNumber
            `__v_raw`.orderNumber = value
            _tRS(`__v_raw`, "orderNumber", oldValue, `value`)
        }
    /**
     * tradeNo is nullable, so null is a valid value for both the read and the write, and _tRS may
     * receive null as the old or new value.
     */
    override var tradeNo: String?
        get() {
            return _tRG(`__v_raw`, "tradeNo", `__v_raw`.tradeNo, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("tradeNo")) {
                return
            }
            val oldValue = `__v_raw`.tradeNo
            `__v_raw`.tradeNo = value
            _tRS(`__v_raw`, "tradeNo", oldValue, `value`)
        }
    override var vipAddType: Number
        get() {
            return _tRG(`__v_raw`, "vipAddType", `__v_raw`.vipAddType, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("vipAddType")) {
                return
            }
            val oldValue = `__v_raw`.vipAddType
            `__v_raw`.vipAddType = value
            _tRS(`__v_raw`, "vipAddType", oldValue, `value`)
        }
    override var aliPaymentOrderUrl: String
        get() {
            return _tRG(`__v_raw`, "aliPaymentOrderUrl", `__v_raw`.aliPaymentOrderUrl, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("aliPaymentOrderUrl")) {
                return
            }
            val oldValue = `__v_raw`.aliPaymentOrderUrl
            `__v_raw`.aliPaymentOrderUrl = value
            _tRS(`__v_raw`, "aliPaymentOrderUrl", oldValue, `value`)
        }
    override var paymentType: Number
        get() {
            return _tRG(`__v_raw`, "paymentType", `__v_raw`.paymentType, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("paymentType")) {
                return
            }
            val oldValue = `__v_raw`.paymentType
            `__v_raw`.paymentType = value
            _tRS(`__v_raw`, "paymentType", oldValue, `value`)
        }
    /**
     * appleProductId mirrors tradeNo: null passes through the getter and setter untouched.
     */
    override var appleProductId: String?
        get() {
            return _tRG(`__v_raw`, "appleProductId", `__v_raw`.appleProductId, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("appleProductId")) {
                return
            }
            val oldValue = `__v_raw`.appleProductId
            `__v_raw`.appleProductId = value
            _tRS(`__v_raw`, "appleProductId", oldValue, `value`)
        }
}
