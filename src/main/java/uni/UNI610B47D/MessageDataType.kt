package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A room's print configuration as the live page reads it: the comment templates (each a group of
 * rules), the price tags as one comma list, the print mode and the chosen mapping rule groups.
 */
open class MessageDataType(
    @JsonNotNull
    open var templateJsonVos: UTSArray<UTSArray<ConfigRule>>,
    @JsonNotNull
    open var priceTags: String,
    open var printMode: Number? = null,
    open var danmuMappingVos: UTSArray<RulePage>? = null
) : UTSObject()
