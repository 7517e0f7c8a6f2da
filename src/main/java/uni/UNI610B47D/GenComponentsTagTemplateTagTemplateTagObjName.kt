/*
 * An open object that pairs a title flag, false by default, with a required remark string; both
 * fields carry JsonNotNull.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GenComponentsTagTemplateTagTemplateTagObjName (
    @JsonNotNull
    open var title: Boolean = false,
    @JsonNotNull
    open var remark: String
) : UTSObject()
