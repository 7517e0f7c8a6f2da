/*
 * Function object that calls gen_getRoomList_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexGetRoomListRef(val `$com`: GenPagesRapidIndex) : () -> Unit {
    override operator fun invoke() {
        return `$com`.gen_getRoomList_fn()
    }
}
