/*
 * Declared as an object because it captures nothing. Each call forwards one barrage item and
 * returns the routine's String.
 */
package uni.UNI610B47D

object GenPagesLiveIndexXHSSetupGetUniqueKeyFromItem: (barrageItem__1) -> String {
    override inline operator fun invoke(item: barrageItem__1): String {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getUniqueKeyFromItem_fn(item)
    }
}
