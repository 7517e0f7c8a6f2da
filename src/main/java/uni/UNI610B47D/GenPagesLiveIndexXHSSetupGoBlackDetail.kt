/*
 * Holds the blackListItemId String Ref and the showBlackDetail Boolean Ref, and forwards both
 * together with a user_nick_name to the page routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GenPagesLiveIndexXHSSetupGoBlackDetail(val blackListItemId: Ref<String>, val showBlackDetail: Ref<Boolean>): (String) -> Unit {
    override inline operator fun invoke(user_nick_name: String) {
        GenPagesLiveIndexXHS.setup_lambda_117_gen_goBlackDetail_fn(this.`blackListItemId`, this.`showBlackDetail`, user_nick_name)
    }
}
