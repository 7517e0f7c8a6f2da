/*
 * Another LiveRulePage implementation storing id, danmuMappingName and danmuMappingElement as
 * non-null strings on a UTSObject.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RulePage__3 (
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var danmuMappingName: String,
    @JsonNotNull
    override var danmuMappingElement: String
) : UTSObject(), LiveRulePage
