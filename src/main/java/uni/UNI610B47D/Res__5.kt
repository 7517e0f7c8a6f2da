/*
 * Record of an id, an isRefreshIndexNumber value and a UTSArray of shelfData items, all annotated
 * JsonNotNull.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Res__5 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var isRefreshIndexNumber: Number,
    @JsonNotNull
    open var shelfNumberRangeVoList: UTSArray<shelfData>
) : UTSObject()
