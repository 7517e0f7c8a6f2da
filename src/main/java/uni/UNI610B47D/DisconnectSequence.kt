/*
 * Runs a best-effort teardown in a fixed order: advance the token, await the inner disconnect,
 * then destroy the BLE state.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

class DisconnectSequence(
	private val nextToken: () -> Number,
	private val disconnectInner: () -> UTSPromise<Unit>,
	private val destroyBle: () -> Unit
) {
	/**
	 * This is a suspend function, so it must be called from a coroutine, and it suspends while the
	 * disconnect promise is pending.
	 */
	suspend fun run() {
		// Each step has its own empty catch, so an exception in one step is discarded and does not
		// stop the remaining steps. The result of nextToken is ignored.
		try {
			nextToken()
		}
		catch (e: Throwable) {
		}
		try {
			// The await delays destroyBle until the disconnect promise settles, and a rejected
			// promise is discarded here.
			await(this.disconnectInner())
		}
		catch (e: Throwable) {
		}
		try {
			this.destroyBle()
		}
		catch (e: Throwable) {
		}
	}
}
