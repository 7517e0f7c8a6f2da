/*
 * Captures a base URL string and four Refs so that the page's init-setting routine can later run
 * with no arguments.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GenPagesLiveIndexXHSSetupGetInitSetting(val baseUrl: String, val userId: Ref<String>, val token: Ref<String>, val isPrintFlag: Ref<Number>, val notPrintLevel: Ref<Number>): () -> Unit {
    override inline operator fun invoke() {
        // The callable returns nothing, so any outcome reaches the caller only through the passed
        // Refs or elsewhere.
        GenPagesLiveIndexXHS.setup_lambda_117_gen_getInitSetting_fn(this.`baseUrl`, this.`userId`, this.`token`, this.`isPrintFlag`, this.`notPrintLevel`)
    }
}
