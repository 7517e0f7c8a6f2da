/*
 * Gson type token preserving the ApiResponse<Number> generic type for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsPaymentPagePaymentPageGenTestOrderResultFnLambda27InlinedRequest2() : TypeToken<ApiResponse<Number>>() {
}
