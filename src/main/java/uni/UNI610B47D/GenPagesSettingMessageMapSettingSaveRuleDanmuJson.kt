/*
 * Builds a JSON object holding an id, a name and a list of mappings. The id is copied from the ref
 * once at construction, so later changes to the ref do not reach this object.
 */
package uni.UNI610B47D

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesSettingMessageMapSettingSaveRuleDanmuJson(ref: Ref.ObjectRef<String>, danmuMappingName: String, array: UTSArray<Mapping__4>) : UTSJSONObject() {
    var id: String
    var danmuMappingName: String
    var danmuMappingElement: String
    init {
        this.id = ref.element
        this.danmuMappingName = danmuMappingName
        // The mapping array is stored as a single JSON string, not as nested objects.
        this.danmuMappingElement = JSON.stringify(array)
    }
}
