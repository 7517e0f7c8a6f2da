package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OrderTag(orderNameId: String, orderName: String, amount: String, amountCount: Number) : UTSObject() {
    @JsonNotNull
    open var orderNameId: String

    @JsonNotNull
    open var orderName: String

    @JsonNotNull
    open var amount: String

    @JsonNotNull
    open var amountCount: Number

    init {
        this.orderNameId = orderNameId
        this.orderName = orderName
        this.amount = amount
        this.amountCount = amountCount
    }
}
