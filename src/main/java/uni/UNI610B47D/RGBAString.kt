/*
 * Keeps the color channels as strings while alpha stays a number; all are marked non-null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString(
    @JsonNotNull
    var r: String,
    @JsonNotNull
    var g: String,
    @JsonNotNull
    var b: String,
    @JsonNotNull
    var a: Number
) : UTSObject()
