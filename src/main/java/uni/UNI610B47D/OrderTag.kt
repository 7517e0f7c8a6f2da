/*
 * Holds one order tag, made of an id, a name, an amount string and a numeric count, as a
 * UTSObject. All four fields are assigned from constructor arguments.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OrderTag(orderNameId: String, orderName: String, amount: String, amountCount: Number) : UTSObject() {
    @JsonNotNull
    open lateinit var orderNameId: String

    @JsonNotNull
    open lateinit var orderName: String

    @JsonNotNull
    open lateinit var amount: String

    @JsonNotNull
    open lateinit var amountCount: Number

    init {
        this.orderNameId = orderNameId
        this.orderName = orderName
        this.amount = amount
        this.amountCount = amountCount
    }
}
