package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The backend's envelope: success flag, message, status code (5001 = session invalid) and a payload of type T.
 */
open class ApiResponse<T>(
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var code: Number,
    open var data: T
) : UTSObject()
