/*
 * Wraps GenPagesRapidIndex's room-entering method as a bound one-argument function returning a
 * promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EnterXhsRoomRef(recv: Any?):FunctionReferenceImpl(1, recv, GenPagesRapidIndex::class.java, "gen_enterXhsRoom_fn", "gen_enterXhsRoom_fn(Luni/UNI610B47D/RoomInfo;)Lio/dcloud/uts/UTSPromise;", 0), Function1<RoomInfo, UTSPromise<Unit>> {
    override fun invoke(p1: RoomInfo): UTSPromise<Unit> {
        // Casting happens at each call, and the returned promise is passed through untouched.
        return (receiver as GenPagesRapidIndex).gen_enterXhsRoom_fn(p1)
    }
}
