/*
 * Same captured type, ApiResponseCommon, kept as a separate token class.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class ClearDouyinSessionToken2: TypeToken<ApiResponseCommon>()
