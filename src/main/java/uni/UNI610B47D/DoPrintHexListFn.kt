/*
 * Adapts doPrintHexList into a function that takes a list of hex strings and returns a promise. It
 * captures the cancel token, the mode checks, the preprocessing step, the sleep and batchWrite
 * callbacks, and fixed timing numbers.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult

/**
 * The three Number parameters are fixed when the object is built, so a new instance is needed if
 * their source values change.
 */
class DoPrintHexListFn(private val printCancelToken: Ref<Number>, private val isFastMode: KFunction<Boolean>, private val preprocessHexListForStablePrint: KFunction<UTSArray<String>>, private val isLikelyImageHexList: KFunction<Boolean>, private val btMode: Ref<String>, private val CLASSIC_SLEEP_FAST_MS: Number, private val CLASSIC_SLEEP_NORMAL_MS: Number, private val sleep: KFunction<UTSPromise<Unit>>, private val WRITE_TIMEOUT_MS: Number, private val batchWrite: KFunction<UTSPromise<ApiCommonResult>>): (UTSArray<String>) -> UTSPromise<Unit> {
        override fun invoke(hexList: UTSArray<String>): UTSPromise<Unit> {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_doPrintHexList_fn`(printCancelToken, isFastMode, preprocessHexListForStablePrint, isLikelyImageHexList, btMode, CLASSIC_SLEEP_FAST_MS, CLASSIC_SLEEP_NORMAL_MS, sleep, WRITE_TIMEOUT_MS, batchWrite, hexList)
        }
    }
