package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A platform's picking batches: the open one (if any) and the completed ones.
 */
open class PickListResponse(
    open var NOT_COMPLETE: FsSortBatchVo? = null,
    @JsonNotNull
    open var HISTORY_COMPLETED_PAGE: PickListHistoryPage
) : UTSObject()

/** The completed batches, newest first. */
open class PickListHistoryPage(
    @JsonNotNull
    open var list: UTSArray<FsSortBatchVo>
) : UTSObject()
