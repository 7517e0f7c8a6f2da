/*
 * Stateless wrapper passing a room name straight to the page's truncateRoomName routine.
 */
package uni.UNI610B47D

internal object TruncateRoomName : ((String) -> String) {
    override fun invoke(name: String): String {
        return `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_truncateRoomName_fn`(name)
    }
}
