/*
 * Groups a string id with isPrintFlag and blackLevel numbers, all marked non-null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Res(
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var isPrintFlag: Number,
    @JsonNotNull
    var blackLevel: Number
) : UTSObject()
