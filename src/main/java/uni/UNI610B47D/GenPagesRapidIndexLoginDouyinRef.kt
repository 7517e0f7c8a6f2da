/*
 * Function object that passes its RoomInfo argument to the held page's gen_loginDouyin_fn.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexLoginDouyinRef(val `$com`: GenPagesRapidIndex) : (RoomInfo) -> Unit {
    override operator fun invoke(p0: RoomInfo) {
        return `$com`.gen_loginDouyin_fn(p0)
    }
}
