/*
 * Wraps GenPagesRapidIndex's session-clearing method as a bound one-argument function that returns
 * nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature strings describe the target method for reflection.
 */
internal class ClearDouyinSessionRef(recv: Any?):FunctionReferenceImpl(1, recv, GenPagesRapidIndex::class.java, "gen_clearDouyinSession_fn", "gen_clearDouyinSession_fn(Luni/UNI610B47D/RoomInfo;)V", 0), Function1<RoomInfo, Unit> {
    override fun invoke(p1: RoomInfo): Unit {
        (receiver as GenPagesRapidIndex).gen_clearDouyinSession_fn(p1)
    }
}
