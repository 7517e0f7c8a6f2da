/*
 * Holds red, green and blue channels as numbers, all marked non-null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGB(
    @JsonNotNull
    var r: Number,
    @JsonNotNull
    var g: Number,
    @JsonNotNull
    var b: Number
) : UTSObject()
