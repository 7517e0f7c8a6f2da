/*
 * JSON snapshot of a job: its id, its hex-entry count, and the mode and device id read from the
 * refs at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ProcessJobsItem   (
    job: PrintJob,
    modeRef: Ref<String>,
    deviceRef: Ref<DeviceData>
) : UTSJSONObject() {
    open var jobId: Number = job.id
    open var items: Number = job.hexList.length
    open var mode: String = modeRef.value
    open var devId: String = deviceRef.value.deviceId
}
