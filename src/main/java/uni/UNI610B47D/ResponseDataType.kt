/*
 * Pairs a UTSArray of ListItem__1 entries with a Number total, both annotated JsonNotNull.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ResponseDataType (
    @JsonNotNull
    open var list: UTSArray<ListItem__1>,
    @JsonNotNull
    open var total: Number
) : UTSObject()
