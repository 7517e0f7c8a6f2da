/*
 * Holds the Rule__1 list Ref and, given a name, forwards both to the page's routine, returning its
 * String result.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesLiveIndexXHSSetupGetMappingTextValue(val messageMapList: Ref<UTSArray<Rule__1>>): (String) -> String {
    override inline operator fun invoke(name: String): String {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getMappingTextValue_fn(this.`messageMapList`, name)
    }
}
