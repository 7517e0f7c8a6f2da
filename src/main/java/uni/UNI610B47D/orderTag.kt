/*
 * Plain record of four non-null fields for one named order entry; amount is stored as a String,
 * while its count is a Number.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class orderTag(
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
