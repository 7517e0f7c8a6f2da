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
    override var templateJsonVos: UTSArray<UTSArray<ConfigRule__1>>,
    @JsonNotNull
    override var priceTags: String,
    override var printMode: Number? = null,
    override var danmuMappingVos: UTSArray<RulePage__1>? = null
) : UTSObject(), LiveRoomConfig<ConfigRule__1>
