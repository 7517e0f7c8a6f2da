/*
 * Plain data record of two non-null strings, an id and a batch id.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class fsLiveRecord(
    id: String,
    sortBatchId: String,
) : UTSObject() {
    @JsonNotNull
    open var id: String = id
    /**
     * 批次
     */
    @JsonNotNull
    open var sortBatchId: String = sortBatchId
}
