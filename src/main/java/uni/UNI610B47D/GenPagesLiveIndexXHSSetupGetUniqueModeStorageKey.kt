/*
 * Wraps the roomNumber Ref, not roomId, in a no-argument callable that returns the page routine's
 * String key.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GenPagesLiveIndexXHSSetupGetUniqueModeStorageKey(val roomNumber: Ref<String>): () -> String {
    override inline operator fun invoke(): String {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getUniqueModeStorageKey_fn(this.`roomNumber`)
    }
}
