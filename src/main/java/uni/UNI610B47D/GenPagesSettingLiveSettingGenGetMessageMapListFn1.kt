/*
 * Paging body for the message map query, defaulting to page 1 with 999 entries.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingLiveSettingGenGetMessageMapListFn1 internal constructor() : UTSJSONObject() {
    var pageIndex: Number = 1
    var pageSize: Number = 999
}
