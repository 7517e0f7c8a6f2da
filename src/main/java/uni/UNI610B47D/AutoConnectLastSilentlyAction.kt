/*
 * Wraps a silent auto-connect routine as a no-argument action. The action captures busy and
 * last-attempt refs, mode and connection refs, and callbacks that include the retry function.
 * Calling it forwards all of these to
 * GenComponentsBlueToothBlueTooth.gen_autoConnectLastSilently_fn.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class AutoConnectLastSilentlyAction(
	private val _autoConnBusy: Ref<Boolean>,
	private val _lastAutoConnAt: Ref<Number>,
	private val onBLEConnectionStateChange: KFunction<Unit>,
	private val openBLEAdapter: KFunction<UTSPromise<Unit>>,
	private val connectingDeviceId: Ref<String>,
	private val isConnecting: Ref<Boolean>,
	private val startAnimation: KFunction<Unit>,
	private val btMode: Ref<String>,
	private val autoConnectBleRetry: KFunction<UTSPromise<Boolean>>,
	private val clearConnectedState: KFunction<Unit>
) : () -> Unit {
	/**
	 * The invoke form and the named connectSilently method run the same code path, so callers may
	 * use either one.
	 */
	override fun invoke() {
		this.connectSilently();
	}
	fun connectSilently() {
		
		// The method returns Unit and does not pass on any result of the static call, so callers
		// cannot wait for the connection to finish.
		GenComponentsBlueToothBlueTooth.gen_autoConnectLastSilently_fn(this._autoConnBusy, this._lastAutoConnAt, this.onBLEConnectionStateChange, this.openBLEAdapter, this.connectingDeviceId, this.isConnecting, this.startAnimation, this.btMode, this.autoConnectBleRetry, this.clearConnectedState);
	}
}
