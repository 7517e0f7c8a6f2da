/*
 * Gson type token preserving the ApiResponse<testResult> generic type for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsPaymentPagePaymentPageGenTestHasNoOrderFnLambda24InlinedRequest2() : TypeToken<ApiResponse<testResult>>() {
}
