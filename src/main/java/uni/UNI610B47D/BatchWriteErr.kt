/*
 * Batch-write failure result: ok stays false, and err copies the ref's element at construction.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BatchWriteErr   (err: Ref.ObjectRef<String>) : UTSJSONObject() {
    open var ok: Boolean = false
    open var err: String = err.element
}
