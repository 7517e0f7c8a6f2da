/*
 * Zero-argument callable that forwards to the showEditTBHttp function on GenPagesLiveIndexTB. It
 * hands over eight captured values: the tbLocalHttp ref, the live-entry flag, the room id and room
 * number refs, the storage-key builder, the unique-mode flag, the last unique key ref and the page
 * loader.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ShowEditTBHttpRef(private val tbLocalHttp: Ref<String>, private val hasEnteredLive: Ref<Boolean>, private val roomId: Ref<String>, private val roomNumber: Ref<String>, private val getUniqueModeStorageKey: () -> String, private val uniqueMode: Ref<Boolean>, private val lastUniqueKey: Ref<String>, private val loadPage: () -> Boolean) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_showEditTBHttp_fn", "setup\$lambda\$170\$gen_showEditTBHttp_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/functions/Function0;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/functions/Function0;)V", 0), () -> Unit {
    /**
     * Both function parameters are passed without being invoked, so the callee decides whether
     * getUniqueModeStorageKey and loadPage run.
     */
    override operator fun invoke() {
        return GenPagesLiveIndexTB.`setup$lambda$170$gen_showEditTBHttp_fn`(tbLocalHttp, hasEnteredLive, roomId, roomNumber, getUniqueModeStorageKey, uniqueMode, lastUniqueKey, loadPage)
    }

}
