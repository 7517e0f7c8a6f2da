/*
 * Type token for deserializing an ApiResponse with untyped data.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class XhsApiResponseToken2 : TypeToken<ApiResponse<Any?>>() {
}
