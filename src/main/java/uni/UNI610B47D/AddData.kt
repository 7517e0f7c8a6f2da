/*
 * Serializable UTSObject record holding id, isRefreshIndexNumber and shelfNumberRange, all marked
 * JsonNotNull.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AddData(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var isRefreshIndexNumber: Number,
    @JsonNotNull
    open var shelfNumberRange: String
) : UTSObject()
