/*
 * Plain UTSObject record of three non-null strings (id, danmuMappingName and danmuMappingElement),
 * exposed through LiveRulePage.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RulePage__1 (
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var danmuMappingName: String,
    @JsonNotNull
    override var danmuMappingElement: String
) : UTSObject(), LiveRulePage
