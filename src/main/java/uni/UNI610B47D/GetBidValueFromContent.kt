/*
 * Function value forwarding content to gen_getBidValueFromContent_fn, and the result may be null.
 */
package uni.UNI610B47D

val getBidValueFromContent = fun(content: String): Number? {
	return GenPagesLiveIndexXHS.gen_getBidValueFromContent_fn(content)
}
