/*
 * Holds the same three required string fields as a LiveRulePage record, with no behaviour beyond
 * storage.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RulePage__2 (
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var danmuMappingName: String,
    @JsonNotNull
    override var danmuMappingElement: String
) : UTSObject(), LiveRulePage
