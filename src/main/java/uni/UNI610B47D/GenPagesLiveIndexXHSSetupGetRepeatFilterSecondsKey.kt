/*
 * Wraps the roomId Ref in a no-argument callable that returns the String key from the page's
 * repeat-filter seconds routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GenPagesLiveIndexXHSSetupGetRepeatFilterSecondsKey(val roomId: Ref<String>): () -> String {
    override inline operator fun invoke(): String {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getRepeatFilterSecondsKey_fn(this.`roomId`)
    }
}
