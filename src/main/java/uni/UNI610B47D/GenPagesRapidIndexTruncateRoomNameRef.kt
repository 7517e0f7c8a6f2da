/*
 * Function object that returns whatever string the page's gen_truncateRoomName_fn produces for its
 * argument.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexTruncateRoomNameRef(val `$com`: GenPagesRapidIndex) : (String) -> String {
    override operator fun invoke(p0: String): String {
        return `$com`.gen_truncateRoomName_fn(p0)
    }
}
