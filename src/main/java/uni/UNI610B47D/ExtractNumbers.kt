/*
 * Function value handing a string to gen_extractNumbers_fn and returning its array.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray

val extractNumbers = fun(value: String): UTSArray<String> {
	return (GenPagesLiveIndexXHS.gen_extractNumbers_fn(value))
}
