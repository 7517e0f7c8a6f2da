/*
 * Wraps the roomId Ref in a no-argument callable that returns the String key from the page's
 * repeat-filter routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GenPagesLiveIndexXHSSetupGetRepeatFilterEnabledKey(val roomId: Ref<String>): () -> String {
    override inline operator fun invoke(): String {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getRepeatFilterEnabledKey_fn(this.`roomId`)
    }
}
