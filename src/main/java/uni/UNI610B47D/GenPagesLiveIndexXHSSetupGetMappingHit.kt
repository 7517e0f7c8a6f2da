/*
 * Holds the Rule__1 list Ref and, given a name, forwards both to the page's lookup routine,
 * returning its MapHit__1.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesLiveIndexXHSSetupGetMappingHit(val messageMapList: Ref<UTSArray<Rule__1>>): (String) -> MapHit__1 {
    override inline operator fun invoke(name: String): MapHit__1 {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getMappingHit_fn(this.`messageMapList`, name)
    }
}
