/*
 * Finishes a BLE printer connection by choosing a writable channel. It fetches the device's
 * services and ranks the primary, non-system ones, with likely printer services first. It then
 * tries each until setCharacteristic succeeds on a channel that is not on the skip lists. The
 * first such success marks the shared refs connected, stops scanning, saves the device, emits
 * "connected" and starts queued jobs. If every candidate is used up, it emits an error and clears
 * the connected state.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toLowerCase
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.BLEService

/**
 * The Ref fields are changed in place, so callers see the outcome through them rather than through
 * a return value.
 */
internal class SetServiceAndCharacteristicRun(
    private val getServicesWithRetry: (String, Number) -> UTSPromise<UTSArray<BLEService>?>,
    private val devId: String,
    private val clearConnectedState: () -> Unit,
    private val ins: ComponentInternalInstance,
    private val isSystemService: (String) -> Boolean,
    private val isLikelyPrinterService: (String) -> Boolean,
    private val setCharacteristic: (String) -> UTSPromise<Boolean>,
    private val serviceId: Ref<String>,
    private val characteristicId: Ref<String>,
    private val isConnected: Ref<Boolean>,
    private val isConnecting: Ref<Boolean>,
    private val connectedDeviceId: Ref<String>,
    private val connectedPrint: Ref<DeviceData>,
    private val stopAnimation: () -> Unit,
    private val stopFindDevices: () -> Unit,
    private val stopScan: () -> Unit,
    private val closePanelOnConnected: Ref<Boolean>,
    private val panelVisible: Ref<Boolean>,
    private val getSafeConnectedName: () -> String,
    private val btMode: Ref<String>,
    private val startConnWatch: () -> Unit,
    private val makeConnectedPayload: (String, String) -> Any,
    private val buildBleFingerprint: (String) -> UTSPromise<String>,
    private val processJobs: () -> UTSPromise<Unit>
) {
    suspend operator fun invoke() {
        // 3.1 获取所有服务（自动重试 4 次）
        val services = getServicesWithRetry(devId, 4).await()
        // A null result ends setup at once with an error event and cleared state. An empty array
        // instead falls through to the no-writable-channel error at the end.
        if (services == null) {
            showToast(ShowToastOptions(title = "获取服务失败", icon = "error"))
            GenComponentsBlueToothBlueTooth.emit(ins, "error", "获取服务失败")
            clearConnectedState()
            return
        }

        // 3.2 候选链：过滤主服务 & 打印服务优先
        val primaryServices = UTSArray<BLEService>()
        val otherServices = UTSArray<BLEService>()
        var index: Number = 0
        // Non-primary and system services are dropped. The rest are split so likely printer
        // services are tried first, and discovery order is kept within each group.
        while (index < services.length) {
            val s = services[index]
            if (!s.isPrimary) {
                index++
                continue
            }
            if (isSystemService(s.uuid)) {
                index++
                continue
            }
            if (isLikelyPrinterService(s.uuid)) {
                primaryServices.push(s)
            } else {
                otherServices.push(s)
            }
            index++
        }

        // Example: services [A non-primary, B system, C printer, D other, E printer] give
        // candidates [C, E, D].
        val candidates = primaryServices.concat(otherServices)

        // 3.3 逐个服务尝试设置可写特征
        var i: Number = 0
        while (i < candidates.length) {
            val ok = setCharacteristic(candidates[i].uuid).await()
            if (ok == true) {
                // The skip test reads the ids from the shared refs, not from candidates[i].uuid,
                // so it checks whatever setCharacteristic left selected. Both sides are lowercased
                // because the constants are lowercase.
                val svc = serviceId.value.toLowerCase()
                val chr = characteristicId.value.toLowerCase()
                val svcSkip = svc == "00001800-0000-1000-8000-00805f9b34fb" ||
                        svc == "00001801-0000-1000-8000-00805f9b34fb" ||
                        svc == "0000180a-0000-1000-8000-00805f9b34fb"
                val chrSkip = chr == "00002a00-0000-1000-8000-00805f9b34fb" ||
                        chr == "00002a01-0000-1000-8000-00805f9b34fb" ||
                        chr == "00002a04-0000-1000-8000-00805f9b34fb"
                // A match on either list rejects the channel. Both refs are blanked so no system
                // channel stays selected, and the loop moves on to the next candidate.
                if (svcSkip || chrSkip) {
                    // 跳过系统通道，继续下一个候选
                    serviceId.value = ""
                    characteristicId.value = ""
                    i++
                    continue
                }

                // ☑️ 成功后统一收尾
                isConnected.value = true
                isConnecting.value = false
                connectedDeviceId.value = connectedPrint.value.deviceId

                stopAnimation()
                stopFindDevices()
                stopScan()
                if (closePanelOnConnected.value) panelVisible.value = false

                // The name is replaced first, so the stored name and the connected payload carry
                // the same value.
                connectedPrint.value.deviceName = getSafeConnectedName()
                btMode.value = "ble"
                setStorageSync("printDeviceMode", "ble")
                setStorageSync("printDeviceId", connectedPrint.value.deviceId)
                setStorageSync("printDeviceName", connectedPrint.value.deviceName)

                startConnWatch()
                GenComponentsBlueToothBlueTooth.emit(
                    ins,
                    "connected",
                    makeConnectedPayload(connectedPrint.value.deviceId, connectedPrint.value.deviceName)
                )
                showToast(ShowToastOptions(title = "打印机连接成功", icon = "success"))

                // 写入 BLE 指纹
                val fp = buildBleFingerprint(connectedPrint.value.deviceId).await()
                if (fp.length > 0) {
                    setStorageSync("printDeviceFingerprint", fp)
                }

                // Queued jobs start only after the connection state and storage above are set.
                processJobs();

                return
            }
            i++
        };
        // Reached when there are no candidates, or when every candidate failed or was a skipped
        // channel.
        showToast(
                ShowToastOptions(
                        title="未找到可写通道",
                        icon="error"
                )
        );
        GenComponentsBlueToothBlueTooth.emit(ins, "error", "未找到可写通道");
        clearConnectedState();

    }
}
