/*
 * UTSObject record pairing a productId with an appAccountToken, both required strings.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppleOrderInfo(
    @JsonNotNull
    open var productId: String,
    @JsonNotNull
    open var appAccountToken: String
) : UTSObject()
