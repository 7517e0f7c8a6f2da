/*
 * Second type token for Any, leaving the response untyped.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class PayAliRequest2 : TypeToken<Any>()
