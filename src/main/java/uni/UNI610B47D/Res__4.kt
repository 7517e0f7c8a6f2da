/*
 * Record with an id, a print flag and a black level, each annotated JsonNotNull.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Res__4 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var isPrintFlag: Number,
    @JsonNotNull
    open var blackLevel: Number
) : UTSObject()
