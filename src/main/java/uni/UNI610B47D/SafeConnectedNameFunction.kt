/*
 * Wraps the component's safe connected-name helper as a no-argument function by binding the
 * connected device ref and the short-code generator up front.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

/**
 * 安全获取已连接设备名
 */
internal class SafeConnectedNameFunction(
		private val connectedPrint: Ref<DeviceData>,
		private val generateShortCode: (String) -> String
) : () -> String {
  override operator fun invoke(): String {
    return GenComponentsBlueToothBlueTooth.gen_getSafeConnectedName_fn(connectedPrint, generateShortCode)
  }
}
