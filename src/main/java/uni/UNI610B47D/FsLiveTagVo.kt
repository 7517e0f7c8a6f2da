/*
 * Holds one live tag row whose orderCount may be absent and whose isBackList defaults to false;
 * __v_create hands this instance itself, not a copy, to FsLiveTagVoReactiveObject with the
 * requested flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FsLiveTagVo(@JsonNotNull
open var id: String, @JsonNotNull
open var orderName: String, @JsonNotNull
open var orderNameId: String, @JsonNotNull
open var orderAmounts: String, open var orderCount: String? = null, @JsonNotNull
open var orderNumber: String, @JsonNotNull
open var isBackList: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsLiveTagVoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
