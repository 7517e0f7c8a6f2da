package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Same fields as ConfigRule; only templateElement must be present.
 */
public open class ConfigRule__3 (
    @JsonNotNull
    var templateElement: String,
    var elementValue: String? = null,
    var maxLength: Number? = null,
    var numberType: String? = null
) : UTSObject()
