/*
 * Captures ApiResponseCommon as a runtime type for JSON deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class ClearDouyinSessionToken1: TypeToken<ApiResponseCommon>()
