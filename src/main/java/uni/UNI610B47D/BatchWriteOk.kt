/*
 * Batch-write success result as a JSON object whose ok starts true.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class BatchWriteOk(
) : UTSJSONObject() {
    open var ok: Boolean = true
}
