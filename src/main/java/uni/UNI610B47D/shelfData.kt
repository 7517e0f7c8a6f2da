/*
 * Holds three non-null values: a code that may be of any type, and start and end strings.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class shelfData(
    code: Any,
    start: String,
    end: String
) : UTSObject() {
    @JsonNotNull
    open var code: Any = code
    @JsonNotNull
    open var start: String = start
    @JsonNotNull
    open var end: String = end
}
