package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only templateElement is required; elementValue, maxLength and numberType default to null.
 */
public open class ConfigRule (
    @JsonNotNull
    var templateElement: String,
    var elementValue: String? = null,
    var maxLength: Number? = null,
    var numberType: String? = null
) : UTSObject()
