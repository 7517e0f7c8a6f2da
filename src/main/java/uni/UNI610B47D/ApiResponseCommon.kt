/*
 * UTSObject response record where success defaults to false, while msg and code must always be
 * supplied.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiResponseCommon(
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var code: Number
) : UTSObject()
