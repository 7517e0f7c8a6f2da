package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A room's print configuration, as MessageDataType, for the Xiaohongshu live page: the comment templates (each a group of
 * rules), the price tags as one comma list, the print mode and the chosen mapping rule groups.
 */
open class MessageDataType__1(
    @JsonNotNull
    open var templateJsonVos: UTSArray<UTSArray<ConfigRule__1>>,
    @JsonNotNull
    open var priceTags: String,
    open var printMode: Number? = null,
    open var danmuMappingVos: UTSArray<RulePage__1>? = null
) : UTSObject()
