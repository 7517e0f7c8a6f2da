/*
 * A stateless singleton that exposes cloneStringArray as a function from a string array to a
 * string array.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray

object CloneStringArrayFn: (UTSArray<String>) -> UTSArray<String> {
        override fun invoke(arr: UTSArray<String>): UTSArray<String> {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_cloneStringArray_fn`(arr)
        }
    }
