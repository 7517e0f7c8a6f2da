package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A tag to print: label size in mm, printer DPI, instruction set, rotation and the elements placed on it.
 */
open class TagPrint(
    @JsonNotNull
    open var tagWidth: Number,
    @JsonNotNull
    open var tagHeight: Number,
    @JsonNotNull
    open var dpi: Number,
    @JsonNotNull
    open var instructionType: String,
    @JsonNotNull
    open var rotate: Number,
    @JsonNotNull
    open var elements: UTSArray<elementItem>
) : UTSObject()
