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
    override var templateJsonVos: UTSArray<UTSArray<ConfigRule>>,
    @JsonNotNull
    override var priceTags: String,
    override var printMode: Number? = null,
    override var danmuMappingVos: UTSArray<RulePage>? = null
) : UTSObject(), LiveRoomConfig<ConfigRule>
