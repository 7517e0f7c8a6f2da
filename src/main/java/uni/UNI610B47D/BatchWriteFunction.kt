/*
 * Turns a list of numeric values into one write call. The component's target refs, its write-type
 * ref, the component itself and a clock function are bound once, then passed on each call to
 * gen_batchWrite_fn with the values. The resulting ApiCommonResult promise is returned.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult

class BatchWriteFunction(
	private val connectedPrint: Ref<DeviceData>,
	private val serviceId: Ref<String>,
	private val characteristicId: Ref<String>,
	private val writeTypeRef: Ref<String>,
	private val props: GenComponentsBlueToothBlueTooth,
	private val _btNow: KFunction<String>
) : (UTSArray<Number>) -> UTSPromise<ApiCommonResult> {
	/**
	 * The values array is forwarded as given, without validation or copying, so an empty array
	 * reaches the static function unchanged.
	 */
	override fun invoke(values: UTSArray<Number>): UTSPromise<ApiCommonResult> {
		
		return GenComponentsBlueToothBlueTooth.gen_batchWrite_fn(this.connectedPrint, this.serviceId, this.characteristicId, this.writeTypeRef, this.props, this._btNow, values);
	}
}
