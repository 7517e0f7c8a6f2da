/*
 * Function object that passes both string arguments, in the same order, to the page's
 * gen_startLiveRecord_fn and returns its fsLiveRecord promise.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal class GenPagesRapidIndexStartLiveRecordRef(val `$com`: GenPagesRapidIndex) : (String, String) -> UTSPromise<fsLiveRecord> {
    override operator fun invoke(p0: String, p1: String): UTSPromise<fsLiveRecord> {
        return `$com`.gen_startLiveRecord_fn(p0, p1)
    }
}
