/*
 * A rule with a required templateElement and optional elementValue, maxLength and numberType,
 * exposed through LiveConfigRule.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class ConfigRule (
    @JsonNotNull
    override var templateElement: String,
    override var elementValue: String? = null,
    override var maxLength: Number? = null,
    override var numberType: String? = null
) : UTSObject(), LiveConfigRule
