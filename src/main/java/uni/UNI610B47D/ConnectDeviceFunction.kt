/*
 * Holds the component's connection dependencies and exposes connectDevice as a four-argument
 * function that returns UTSPromise<Unit>. The constructor captures thirty dependencies. These
 * include token functions, busy and panel flags, ids and characteristic refs, animation and watch
 * callbacks, the internal component instance and a job processor. Each invoke passes all of them,
 * then the device id, device name and the silent and closePanel flags, to
 * GenComponentsBlueToothBlueTooth.connectDevice. That call's promise is the result.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Because the refs are shared with the component, anything connectDevice writes to them persists
 * and is visible to the component between invocations.
 */
class ConnectDeviceFunction(
	private val generateShortCode: KFunction<String>,
	private val nextToken: KFunction<Number>,
	private val _connBusy: Ref<Boolean>,
	private val closePanelOnConnected: Ref<Boolean>,
	private val stopConnWatch: KFunction<Unit>,
	private val stopFindDevices: KFunction<Unit>,
	private val stopScan: KFunction<Unit>,
	private val connectedDeviceId: Ref<String>,
	private val disconnectInner: KFunction<UTSPromise<Unit>>,
	private val sleep: KFunction<UTSPromise<Unit>>,
	private val getToken: KFunction<Number>,
	private val connectingDeviceId: Ref<String>,
	private val isConnecting: Ref<Boolean>,
	private val startAnimation: KFunction<Unit>,
	private val isConnected: Ref<Boolean>,
	private val writeTypeRef: Ref<String>,
	private val tryBleConnectOnce: KFunction<UTSPromise<Boolean>>,
	private val clearConnectedState: KFunction<Unit>,
	private val btMode: Ref<String>,
	private val serviceId: Ref<String>,
	private val characteristicId: Ref<String>,
	private val connectedPrint: Ref<DeviceData>,
	private val printDeviceId: Ref<String>,
	private val setServiceAndCharacteristic: KFunction<Unit>,
	private val stopAnimation: KFunction<Unit>,
	private val __ins: ComponentInternalInstance,
	private val panelVisible: Ref<Boolean>,
	private val startConnWatch: KFunction<Unit>,
	private val makeConnectedPayload: KFunction<Any>,
	private val processJobs: KFunction<UTSPromise<Unit>>
) : (String, String, Boolean, Boolean) -> UTSPromise<Unit> {
	/**
	 * The silent and closePanel flags are passed through without interpretation, so their effect
	 * is defined entirely by connectDevice.
	 */
	override fun invoke(deviceId: String, deviceName: String, silent: Boolean, closePanel: Boolean): UTSPromise<Unit> {
		
		// The call is positional and lists many refs of the same type, so any change to
		// connectDevice's parameters must be mirrored here in the same order.
		return GenComponentsBlueToothBlueTooth.connectDevice(this.generateShortCode, this.nextToken, this._connBusy, this.closePanelOnConnected, this.stopConnWatch, this.stopFindDevices, this.stopScan, this.connectedDeviceId, this.disconnectInner, this.sleep, this.getToken, this.connectingDeviceId, this.isConnecting, this.startAnimation, this.isConnected, this.writeTypeRef, this.tryBleConnectOnce, this.clearConnectedState, this.btMode, this.serviceId, this.characteristicId, this.connectedPrint, this.printDeviceId, this.setServiceAndCharacteristic, this.stopAnimation, this.__ins, this.panelVisible, this.startConnWatch, this.makeConnectedPayload, this.processJobs, deviceId, deviceName, silent, closePanel);
	}
}
