/*
 * Plain UTSObject counterpart of BatchPrintConfig with the same five required fields, but with no
 * reactive wrapper or __v_create hook.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BatchPrintConfig__1(
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var customText: String,
    @JsonNotNull
    open var serialStart: Number,
    @JsonNotNull
    open var serialStep: Number,
    @JsonNotNull
    open var serialMax: Number
) : UTSObject()
