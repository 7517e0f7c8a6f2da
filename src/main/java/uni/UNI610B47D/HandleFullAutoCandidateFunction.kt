/*
 * Callback type that takes a barrage item and a number and returns nothing.
 */
package uni.UNI610B47D

internal typealias HandleFullAutoCandidateFunction = (item: barrageItem__3, number: Number) -> Unit
