/*
 * A suspend function object whose invoke always returns false and does no other work.
 */
package uni.UNI610B47D

internal class RefreshBleChannelFunc : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return false;
    }
}
