/*
 * Holds one price tag's price text, numeric id and selected flag, which defaults to false;
 * __v_create hands this same instance and the three flags to a priceTagItemReactiveObject.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class priceTagItem (
    @JsonNotNull
    override var price: String,
    @JsonNotNull
    override var id: Number,
    @JsonNotNull
    override var selected: Boolean = false
) : UTSReactiveObject(), LivePriceTag {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return priceTagItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
