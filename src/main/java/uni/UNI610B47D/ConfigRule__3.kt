/*
 * A fourth class with the same four fields; besides UTSObject, LiveConfigRule is the only type it
 * shares with the other three.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class ConfigRule__3 (
    @JsonNotNull
    override var templateElement: String,
    override var elementValue: String? = null,
    override var maxLength: Number? = null,
    override var numberType: String? = null
) : UTSObject(), LiveConfigRule
