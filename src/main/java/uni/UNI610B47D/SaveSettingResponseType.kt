/*
 * Type token giving saveFun the ApiResponseCommon type for decoding the response.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class SaveSettingResponseType : TypeToken<ApiResponseCommon>()
