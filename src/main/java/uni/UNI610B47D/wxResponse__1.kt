/*
 * Same shape as wxResponse: numeric code, message string and typed data.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class wxResponse__1<T>(@JsonNotNull var code: Number, @JsonNotNull var message: String, @JsonNotNull var data: T) : UTSObject()
