/*
 * Holds the same three non-null string fields as the other rule-page records, but declares them
 * open and implements no interface.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RulePage__4 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var danmuMappingName: String,
    @JsonNotNull
    open var danmuMappingElement: String
) : UTSObject()
