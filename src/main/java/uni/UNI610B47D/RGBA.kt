/*
 * Works like RGB plus an alpha number; all four fields are marked non-null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBA(
    @JsonNotNull
    var r: Number,
    @JsonNotNull
    var g: Number,
    @JsonNotNull
    var b: Number,
    @JsonNotNull
    var a: Number
) : UTSObject()
