/*
 * Holds an id and three postage numbers, all required and non-null, plus five nullable template,
 * danmu and print fields that default to null, so callers may leave them out when constructing it.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class roomTagInfo(
    id: String,
    firstOrderPostage: Number,
    freePostage: Number,
    freePostageCount: Number,
    templateLayout: String? = null,
    templateId: String? = null,
    danmuTemplateIds: UTSArray<String>? = null,
    danmuMappingIds: UTSArray<String>? = null,
    printMode: Number? = null
) : UTSObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var firstOrderPostage: Number = firstOrderPostage
    @JsonNotNull
    open var freePostage: Number = freePostage
    @JsonNotNull
    open var freePostageCount: Number = freePostageCount
    open var templateLayout: String? = templateLayout
    open var templateId: String? = templateId
    /**
     * Each list may be null as a whole, but a non-null list holds only non-null strings.
     */
    open var danmuTemplateIds: UTSArray<String>? = danmuTemplateIds
    open var danmuMappingIds: UTSArray<String>? = danmuMappingIds
    open var printMode: Number? = printMode
}
