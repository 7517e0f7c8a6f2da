/*
 * Adapts GenPagesRapidIndex's room-status check into a one-argument function value bound to a
 * stored receiver object.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckRoomStatusRef(recv: Any?):FunctionReferenceImpl(1, recv, GenPagesRapidIndex::class.java, "gen_checkRoomStatus_fn", "gen_checkRoomStatus_fn(Luni/UNI610B47D/RoomInfo;)Lio/dcloud/uts/UTSPromise;", 0), Function1<RoomInfo, UTSPromise<Boolean>> {
    override fun invoke(p1: RoomInfo): UTSPromise<Boolean> {
        // Casts the receiver on each call, so a non-GenPagesRapidIndex receiver throws
        // ClassCastException.
        return (receiver as GenPagesRapidIndex).gen_checkRoomStatus_fn(p1)
    }
}
