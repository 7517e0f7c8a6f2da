/*
 * Function object that forwards a RoomInfo to the held page's gen_handelRoomLive_fn and returns
 * its promise unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal class GenPagesRapidIndexHandelRoomLiveRef(val `$com`: GenPagesRapidIndex) : (RoomInfo) -> UTSPromise<Unit> {
    override operator fun invoke(p0: RoomInfo): UTSPromise<Unit> {
        return `$com`.gen_handelRoomLive_fn(p0)
    }
}
