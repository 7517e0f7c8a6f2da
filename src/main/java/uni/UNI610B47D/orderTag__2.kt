/*
 * A third class with orderTag's four fields and types, unrelated to the other two, so values of
 * one must be copied field by field into the others.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class orderTag__2(
    orderNameId: String,
    orderName: String,
    amount: String,
    amountCount: Number,
) : UTSObject() {
    /**
     * id
     */
    @JsonNotNull
    open var orderNameId: String = orderNameId
    /**
     * 批次名
     */
    @JsonNotNull
    open var orderName: String = orderName
    /**
     * 金额
     */
    @JsonNotNull
    open var amount: String = amount
    /**
     * 金额数量
     */
    @JsonNotNull
    open var amountCount: Number = amountCount
}
