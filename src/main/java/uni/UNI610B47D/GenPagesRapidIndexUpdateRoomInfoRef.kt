/*
 * Function object that forwards a RoomInfo to the held page's gen_updateRoomInfo_fn and returns
 * its promise unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal class GenPagesRapidIndexUpdateRoomInfoRef(val `$com`: GenPagesRapidIndex) : (RoomInfo) -> UTSPromise<Unit> {
    override operator fun invoke(p0: RoomInfo): UTSPromise<Unit> {
        return `$com`.gen_updateRoomInfo_fn(p0)
    }
}
