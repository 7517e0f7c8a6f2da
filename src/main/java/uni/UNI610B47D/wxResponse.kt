/*
 * Generic response holder pairing a numeric code and message with typed data.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class wxResponse<T>(@JsonNotNull var code: Number, @JsonNotNull var message: String, @JsonNotNull var data: T) : UTSObject()
