/*
 * Function object that calls gen_openAddRoom_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexOpenAddRoomRef(val `$com`: GenPagesRapidIndex) : () -> Unit {
    override operator fun invoke() {
        return `$com`.gen_openAddRoom_fn()
    }
}
