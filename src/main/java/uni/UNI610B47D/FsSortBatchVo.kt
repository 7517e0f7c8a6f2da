/*
 * Holds one sort batch record with six required fields and no defaults; __v_create passes this
 * instance to FsSortBatchVoReactiveObject along with the readonly, shallow and skip flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FsSortBatchVo(@JsonNotNull
open var id: String, @JsonNotNull
open var userId: String, @JsonNotNull
open var batchName: String, @JsonNotNull
open var createdTime: String, @JsonNotNull
open var isRefreshIndexNumber: Number, @JsonNotNull
open var liveType: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsSortBatchVoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
