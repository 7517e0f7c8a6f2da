/*
 * Wraps GenPagesRapidIndex's room deletion, taking a String id, as a bound one-argument function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteRoomRef(recv: Any?):FunctionReferenceImpl(1, recv, GenPagesRapidIndex::class.java, "gen_deleteRoom_fn", "gen_deleteRoom_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * Forwards the string unchanged; casting the receiver fails if it is another type.
     */
    override fun invoke(p1: String): Unit {
        (receiver as GenPagesRapidIndex).gen_deleteRoom_fn(p1)
    }
}
